/*
 * Shows the comments on one post, passed in under "Data", and lets the user add comments and
 * replies, edit or delete a comment, tap a canned message, or start a call from a comment.
 * Comments load from the server ten at a time. The first page comes from listAllComments, and
 * listAllCommentsSkip appends further pages when the list is scrolled to the bottom. Every request
 * is a JSON body carrying the stored API key, user id and session id, and is sent asynchronously
 * through Retrofit's enqueue. The methods share paging state through albumList, skipValue, loading
 * and totalCount. Adding a comment or reply clears the list and reloads the first page, while
 * editing and deleting patch the list in place. An error body with code 1 clears all stored
 * preferences and moves to the splash screen, and code 2 shows the server's message.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.CommentHintsAdapter;
import com.syvatix.newcallkisan.Adapters.NewCommentsAdapter;
import com.syvatix.newcallkisan.Pojo.CommentData;
import com.syvatix.newcallkisan.Pojo.ListAllCommentsResponse;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.Utility;
import com.syvatix.newcallkisan.mediaclasses.MyBottomSheetFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentsActivity extends AppCompatActivity implements NewCommentsAdapter.CommentListener, CommentHintsAdapter.OnClickListener {

    Allsharedpreference mAllsharedPreference;
    CommonMethods mCommonMethods;

    /**
     * progressBarSkip shows while a further page loads, progressBar while a comment is posted and
     * the list reloads afterwards, and shimmer_loading during the first load.
     */
    ProgressBar progressBarSkip, progressBar;
    ShimmerFrameLayout shimmer_loading;

    EditText editTextComment;
    ImageView imgBack, replyLytCloseImg;
    String PostID;

    RecyclerView recyclerViewComments, hintsRecView;
    ImageView sendBtn;
    TextView txtNoData;
    ConstraintLayout previousReplyLyt;

    /**
     * Backing list shared with NewCommentsAdapter; each change to it is followed by the matching
     * notify call so the RecyclerView stays in step.
     */
    List<CommentData> albumList = new ArrayList<>();
    NewCommentsAdapter mAdapter;
    /**
     * Total comment count reported by the server on the last first-page load. Each successful
     * delete lowers it by one, it decides whether more pages exist, and it is returned to the
     * caller on back.
     */
    int totalCount;
    /**
     * Offset of the latest page requested. A full reload resets it to 0, it rises by 10 before
     * each next-page request, and it falls by 10 again if that request fails.
     */
    int skipValue = 0;
    /**
     * Reply mode. When true, the next send goes to addCommentReply with commentId as the parent.
     * The "reply" row action sets it, and a send or the close icon clears it.
     */
    boolean isReply = false;
    String commentId = "";
    TextView prevUserNameTv, prevMessageTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        shimmer_loading = findViewById(R.id.shimmer_loading);
        editTextComment = findViewById(R.id.editTextComment);

        Utility.setFontToRegular_EditTexts(editTextComment, CommentsActivity.this);
        imgBack = findViewById(R.id.imgBack);
        progressBarSkip = findViewById(R.id.progressBarSkip);
        progressBar = findViewById(R.id.progressBar);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        sendBtn = findViewById(R.id.sendBtn);
        recyclerViewComments = findViewById(R.id.recyclerViewComments);
        txtNoData = findViewById(com.callkisan.android.R.id.txtNoData);
        hintsRecView = findViewById(R.id.hints_rec_view);
        previousReplyLyt = findViewById(R.id.previous_reply_lyt);
        replyLytCloseImg = findViewById(R.id.close_img);
        prevUserNameTv = findViewById(R.id.userNameTv);
        prevMessageTv = findViewById(R.id.previous_reply_tv);

        mCommonMethods = new CommonMethods(CommentsActivity.this);
        mAllsharedPreference = new Allsharedpreference(getApplicationContext());

        // The activity is passed as both listener arguments, so the adapter's callbacks arrive in
        // the overriding methods of this class.
        mAdapter = new NewCommentsAdapter(this, albumList, this, this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        recyclerViewComments.setLayoutManager(mLayoutManager);
        recyclerViewComments.setAdapter(mAdapter);
        recyclerViewComments.scrollToPosition(albumList.size());


        recyclerViewComments.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once scrolling stops at the bottom and more comments remain
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Example: with totalCount 25 and 20 rows loaded, skipValue goes from 10
                        // to 20 and items 20 to 29 are asked for. Once 25 rows are loaded the size
                        // check fails and no further request is sent. The loading flag stops a
                        // second idle event from sending the same page twice.
                        if (!loading && totalCount > albumList.size()) {
                            skipValue = skipValue + 10;
                            loading = true;
                            listAllCommentsSkip();
                        }
                    }
                }
            }
        });

        // The post arrives as a Serializable under "Data". Without it PostID stays null and no
        // comments are loaded.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            ListAllPostData albumData = (ListAllPostData) b.getSerializable("Data");
            if (albumData != null) {
                PostID = albumData.getPostID();
                // Argument 1 makes the shimmer placeholder the loading indicator; the reloads
                // after posting pass 2 and use the small progress bar.
                listAllComments(1);
            }
        }

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = editTextComment.getText().toString();
                Utility.hideKeyboard(CommentsActivity.this);
                // Empty input only shows a toast, and the keyboard is hidden in both cases.
                // Whitespace-only text counts as non-empty here, while the edit dialog trims
                // before checking.
                if (message.length() > 0) {
                    editTextComment.setText("");
                    // Reply mode and the quoted-comment panel are cleared before the request goes
                    // out, so a failed reply leaves the screen in normal comment mode.
                    if (isReply) {
                        isReply = false;
                        previousReplyLyt.setVisibility(View.GONE);
                        addCommentReply(message);
                    } else
                        addComment(message);
                } else
                    mCommonMethods.showToast("Comment must not be empty");

            }
        });
        editTextComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // The canned-message row comes back whenever the input is emptied; choosing a hint
                // in onClick(int, String) hides it again.
                if (arg0.length() < 1) {
                    hintsRecView.setVisibility(View.VISIBLE);
                }
            }
        });
        replyLytCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isReply = false;
                previousReplyLyt.setVisibility(View.GONE);
            }
        });

        // Canned messages shown in hintsRecView; the first one includes the user's stored phone
        // number, trimmed.
        ArrayList<String> messages = new ArrayList<>();
        messages.add("Call me " + mAllsharedPreference.getShared_String("PhoneNumber").trim());
        messages.add("Price?");
        messages.add("Is this available now?");

        hintsRecView.setAdapter(new CommentHintsAdapter(messages, CommentsActivity.this));

        editTextComment.requestFocus();
    }

    /**
     * Always returns RESULT_OK with the comment count under "Comments", so the calling screen can
     * update its count. The value is the total from the most recent first-page load, less the
     * comments removed since.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("Comments", totalCount);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Fetches the page of ten starting at skipValue and appends it to the end of albumList. Only
     * the inserted range is notified, so the current scroll position is kept. The scroll listener
     * has already raised skipValue and set loading before calling this. totalCount is not
     * refreshed here.
     */
    private void listAllCommentsSkip() {
        progressBarSkip.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        mJsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        mJsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        mJsonObject.addProperty("PostID", PostID);
        mJsonObject.addProperty("skip", skipValue);
        mJsonObject.addProperty("limit", 10);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class)
                .fetchAllPostComments(mJsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {

                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        loading = false;
                        progressBarSkip.setVisibility(View.GONE);
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        ListAllCommentsResponse listAllPostCommentResponse = gson.fromJson(jsonObject, ListAllCommentsResponse.class);
                        ArrayList<CommentData> data = listAllPostCommentResponse.getExtras().getData();
                        // Rows are inserted from start, the current size. Example: with 10 rows
                        // loaded and 10 returned, positions 10 to 19 are added.
                        int start = albumList.size();
                        albumList.addAll(start, data);
                        mAdapter.notifyItemRangeInserted(start, data.size());
                    } else {
                        progressBarSkip.setVisibility(View.GONE);
                        skipValue = skipValue - 10;
                        loading = false;
                        // The error body is parsed into the same response class. Code 1 clears all
                        // stored preferences and moves to the splash screen, code 2 shows the
                        // server's message, and any other code is ignored apart from hiding the
                        // indicator.
                        ListAllCommentsResponse response1 = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (response1.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (response1.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(response1.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBarSkip.setVisibility(View.GONE);
                    // Stepping back here too keeps skipValue equal to the offset of the last page
                    // actually loaded, so the same page is asked for on the next scroll to the
                    // bottom.
                    skipValue = skipValue - 10;
                    mCommonMethods.showToast("Check Internet Connection");
                    loading = false;
                }
            });

        } catch (Exception e) {
            progressBarSkip.setVisibility(View.GONE);
            mCommonMethods.showToast(e.getMessage());
            loading = false;
        }
    }

    /**
     * True while a list request is in flight. The scroll listener reads it so that only one
     * next-page request runs at a time.
     */
    boolean loading;

    /**
     * Loads the first page (skip 0, limit 10), stores the server's total in totalCount and appends
     * the rows, then shows either the list or the no-data text. It appends rather than replacing,
     * so a caller that reloads must clear albumList first. skipValue is reset so paging starts
     * again from the first page. i only chooses the indicator: 1 uses the shimmer, and any other
     * value uses the progress bar.
     */
    private void listAllComments(int i) {
        skipValue = 0;
        loading = true;
        txtNoData.setVisibility(View.GONE);
        if (i == 1) {
            shimmer_loading.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        mJsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        mJsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        mJsonObject.addProperty("PostID", PostID);
        mJsonObject.addProperty("skip", 0);
        mJsonObject.addProperty("limit", 10);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchAllPostComments(mJsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {

                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        loading = false;
                        if (i == 1) {
                            shimmer_loading.setVisibility(View.GONE);
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();

                        ListAllCommentsResponse listAllPostCommentResponse = gson.fromJson(jsonObject, ListAllCommentsResponse.class);
                        // totalCount is the server's count, not the number of rows received.
                        // Example: a count of 25 with 10 rows returned lets the scroll listener
                        // fetch two more pages.
                        totalCount = listAllPostCommentResponse.getExtras().getCount();
                        ArrayList<CommentData> list = listAllPostCommentResponse.getExtras().getData();
                        albumList.addAll(list);

                        // A full notifyDataSetChanged is used because the list may just have been
                        // cleared and refilled. When nothing came back, the RecyclerView is hidden
                        // and the no-data text is shown instead.
                        if (albumList.size() > 0) {
                            recyclerViewComments.setVisibility(View.VISIBLE);
                            txtNoData.setVisibility(View.GONE);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            recyclerViewComments.setVisibility(View.GONE);
                            txtNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (i == 1) {
                            shimmer_loading.setVisibility(View.GONE);
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                        loading = false;
                        ListAllCommentsResponse response1 = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (response1.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (response1.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(response1.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    loading = false;
                    if (i == 1) {
                        shimmer_loading.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });

        } catch (Exception e) {
            loading = false;
            if (i == 1) {
                shimmer_loading.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
            mCommonMethods.showToast(e.getMessage());

        }
    }

    /**
     * Posts a new top-level comment on PostID. On success the list is cleared and the first page
     * is reloaded, so the new comment appears where the server orders it. Pages beyond the first
     * drop out until the list is scrolled again.
     */
    private void addComment(String message) {
        JsonObject mJsonObject = new JsonObject();

        mJsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        mJsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        mJsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        mJsonObject.addProperty("PostID", PostID);
        mJsonObject.addProperty("Comment_Information", message);
        progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).addPostComment(mJsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The bar is hidden here, and listAllComments(2) shows it again for the
                    // reload.
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();

                        ListAllCommentsResponse listAllPostCommentResponse = gson.fromJson(jsonObject, ListAllCommentsResponse.class);
                        // Clearing first matters because listAllComments only appends; without it
                        // the first page would appear twice.
                        albumList.clear();
                        listAllComments(2);
                    } else {
                        ListAllCommentsResponse response1 = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (response1.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (response1.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(response1.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            mCommonMethods.showToast(e.getMessage());
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as addComment, but it posts to the reply endpoint and also sends commentId, the
     * comment picked through the "reply" action, as the parent.
     */
    private void addCommentReply(String message) {
        JsonObject mJsonObject = new JsonObject();

        mJsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        mJsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        mJsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        mJsonObject.addProperty("PostID", PostID);
        mJsonObject.addProperty("CommentID",commentId);
        mJsonObject.addProperty("Comment_Information", message);
        progressBar.setVisibility(View.VISIBLE);
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).addPostCommentReply(mJsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();

                        ListAllCommentsResponse listAllPostCommentResponse = gson.fromJson(jsonObject, ListAllCommentsResponse.class);
                        albumList.clear();
                        listAllComments(2);
                    } else {
                        ListAllCommentsResponse response1 = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (response1.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (response1.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(response1.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                    progressBar.setVisibility(View.GONE);

                }
            });
        } catch (Exception e) {
            mCommonMethods.showToast(e.getMessage());
            progressBar.setVisibility(View.GONE);

        }
    }

    /**
     * If the comment's author id equals the stored USERID, the user's own profile opens. Otherwise
     * the other-user profile opens with the author's information under "data" and the comment's
     * user id under "UserID".
     */
    @Override
    public void onCommentSelected(CommentData search, int pos, View view) {
        if (mAllsharedPreference.getShared_String("USERID").equals(search.getUserInformation().getuSERID())) {
            Intent intent = new Intent(this, UserProfilePageActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(CommentsActivity.this, AccountOtherProfileActivity.class);

            Bundle b = new Bundle();
            b.putSerializable("data", search.getUserInformation());
            b.putString("UserID", search.getuSERID());
            intent.putExtras(b);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }

    /**
     * Asks for confirmation before deleting. The "Yes" label sits on the negative button and is
     * the one that calls deleteComment, while "No" only dismisses. Back and outside touches do not
     * close the dialog.
     */
    @Override
    public void onDelete(CommentData search, final int pos) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage("Do you want to delete this comment").setCancelable(false).setPositiveButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }).setNegativeButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                deleteComment(pos, search);
                dialog.dismiss();
            }
        });
        AlertDialog alert11 = builder1.create();
        alert11 .show();

    }

    /**
     * Removes the comment on the server, then drops it from the list locally and lowers totalCount
     * by one. This keeps the count returned on back in step without a reload. The PostID sent
     * comes from the comment itself rather than from the activity's field.
     */
    private void deleteComment(int pos, CommentData data) {
        txtNoData.setVisibility(View.GONE);
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        mJsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        mJsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        mJsonObject.addProperty("PostID", data.getPostID());
        mJsonObject.addProperty("CommentID", data.getCommentID());

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).removePostComments(mJsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        // Relies on pos still pointing at the same row when the response arrives.
                        // notifyItemRangeChanged then rebinds the rows after pos, whose positions
                        // have all moved down by one.
                        albumList.remove(pos);
                        totalCount--;
                        mAdapter.notifyItemRemoved(pos);
                        mAdapter.notifyItemRangeChanged(pos, albumList.size());
                    } else {
                        ListAllCommentsResponse response1 = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (response1.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (response1.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(response1.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            mCommonMethods.showToast(e.getMessage());
        }
    }

    @Override
    public void onEdit(CommentData search, int pos) {
        editCommentPopUp(search, pos);
    }

    /**
     * Handles row actions by their string tag. "call" sends callToUser with data1 as the phone
     * number. "reply" enters reply mode, stores the comment's id and shows the quoted author and
     * text above the input. Other tags do nothing.
     */
    @Override
    public void onClick(CommentData data, int position, String view, String data1) {
        if (view.equals("call")) {
            callToUser(data, data1);
        } else if (view.equals("reply")) {
            editTextComment.requestFocus();
            Utility.showkeyboard(editTextComment,this);
            isReply = true;
            commentId=data.getCommentID();
            previousReplyLyt.setVisibility(View.VISIBLE);
            prevMessageTv.setText(data.getCommentInformation());
            prevUserNameTv.setText(data.getUserInformation().getName());
        }
    }

    /**
     * Shows a non-cancelable dialog with the comment's current text in an input, plus the author's
     * picture when one is available. Update trims the text and, if anything remains, closes the
     * dialog and calls editComment with the trimmed text. Empty text sets an error on the field
     * and keeps the dialog open.
     */
    private void editCommentPopUp(CommentData albumData, int pos) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.edit_comment_popup, null);
        builder.setView(dialogView);
        final AlertDialog infoDialog = builder.create();
        try {
            EditText editText = dialogView.findViewById(R.id.editTextComment);
            editText.append(albumData.getCommentInformation());

            MaterialCardView btnOkay = dialogView.findViewById(R.id.buttonUpdate);
            MaterialCardView btnCancel = dialogView.findViewById(R.id.card_cancel);
            CircleImageView circleImageView = dialogView.findViewById(R.id.iv_profile);

            if (albumData.getUserInformation().getWhetherImageAvailable()) {
                Glide.with(this).load(albumData.getUserInformation().getImageInformation().getImageOriginal()).into(circleImageView);
            }

            btnCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    infoDialog.dismiss();
                }
            });
            btnOkay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editText.getText().toString().trim().length() > 0) {
                        infoDialog.dismiss();
                        editComment(pos, albumData, editText.getText().toString().trim());
                    } else {
                        editText.setError("Comment can't be empty");
                        editText.requestFocus();
                    }
                }
            });
        } catch (Exception e) {
            // A failure while wiring the dialog's views is only printed; the dialog is still
            // configured and shown below.
            e.printStackTrace();
        }

        infoDialog.getWindow().setGravity(Gravity.CENTER);
        infoDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        infoDialog.show();
        infoDialog.setCancelable(false);
    }

    /**
     * Sends the new text for the comment. On success only the local text at pos is replaced and
     * that row redrawn, with no reload, so the row's other fields keep their loaded values.
     */
    private void editComment(int pos, CommentData data, String message) {
        txtNoData.setVisibility(View.GONE);
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        mJsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        mJsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        mJsonObject.addProperty("PostID", data.getPostID());
        mJsonObject.addProperty("CommentID", data.getCommentID());
        mJsonObject.addProperty("Comment_Information", message);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).editPostComments(mJsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        albumList.get(pos).setCommentInformation(message);
                        mAdapter.notifyItemChanged(pos);
                    } else {
                        ListAllCommentsResponse response1 = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (response1.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (response1.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(response1.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            mCommonMethods.showToast(e.getMessage());
        }
    }

    /**
     * The tapped canned message is appended to whatever is already typed rather than replacing it.
     * The hint row then stays hidden until the input is emptied again.
     */
    @Override
    public void onClick(int position, String data) {
        editTextComment.append(data);
        editTextComment.requestFocus();
        Utility.showkeyboard(editTextComment, this);
        hintsRecView.setVisibility(View.GONE);
    }

    /**
     * Reports the call to the server first, with the post, comment and number. Only a successful
     * response hands the number to placeCall, so a failed or rejected request places no call.
     */
    private void callToUser(CommentData data, String phone) {
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("ApiKey", mAllsharedPreference.getShared_String("API_KEY"));
        mJsonObject.addProperty("USERID", mAllsharedPreference.getShared_String("USERID"));
        mJsonObject.addProperty("SessionID", mAllsharedPreference.getShared_String("SessionId"));
        mJsonObject.addProperty("PostID", data.getPostID());
        mJsonObject.addProperty("CommentID", data.getCommentID());
        mJsonObject.addProperty("PhoneNumber", phone);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).callToUser(mJsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        Gson gson = new Gson();
                        placeCall(CommentsActivity.this, phone);
                    } else {
                        ListAllCommentsResponse response1 = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (response1.getExtras().getCode() == 1) {
                            mCommonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllsharedPreference.clearAllSharedPreferences();
                        } else if (response1.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(response1.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            mCommonMethods.showToast(e.getMessage());
        }


    }

    /**
     * Hands the number and a fixed country code to MyBottomSheetFragment through its static
     * fields, set before the intent is started, then starts that class with the given context.
     * Being static, it needs no activity instance.
     */
    public static void placeCall(Context c, String phonenumber) {
        Intent i = new Intent(c, MyBottomSheetFragment.class);
        MyBottomSheetFragment.phonenumebr = phonenumber;
        MyBottomSheetFragment.countryCode = "+91";
        c.startActivity(i);

    }
}
