/*
 * Runs a one-to-one chat screen. It loads the newest page of a chat room's messages from a REST
 * service, prepends older pages as the user scrolls to the top, and appends newer ones when a
 * socket.io event named after the chat room arrives. Intent extras in one of two shapes identify
 * the room and the other user, and every request carries the stored API key, user ID and session
 * ID. The class changes the message list, which it shares with ChatRoomChatsAdapter, only inside
 * Retrofit callbacks or a runOnUiThread block, so always on the main thread. Sending text or
 * uploaded images, deleting messages, clearing the chat, blocking and saving the contact are
 * further REST calls, and in most of them an error body with code 1 clears the preferences and
 * returns to SplashActivity.
 */
package com.syvatix.newcallkisan.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.ChatRoomChatsAdapter;
import com.syvatix.newcallkisan.Pojo.CallsLogsResponsoPojo;
import com.syvatix.newcallkisan.Pojo.ChatroomData;
import com.syvatix.newcallkisan.Pojo.CreateIndividualChatRoomData;
import com.syvatix.newcallkisan.Pojo.FetchUserChatDataResponse;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.LastChatData;
import com.syvatix.newcallkisan.Pojo.ListAllCommentsResponse;
import com.syvatix.newcallkisan.Pojo.Splash_Screen;
import com.syvatix.newcallkisan.Pojo.UploadImageResponsePojo;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Services.UploadAPiClient;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the toolbar and input icons, as the adapter's callback for
 * long-clicks on messages, and as the listener for the overflow popup menu, so these three kinds
 * of events all end up in methods of this class.
 */
public class NewChatRoomActivity extends AppCompatActivity implements View.OnClickListener, ChatRoomChatsAdapter.onChatClick, PopupMenu.OnMenuItemClickListener {
    ImageView imgBack;
    CircleImageView imgProfile;
    TextView txtName;
    ImageView imgAttach;
    ImageView imageViewSend;
    RecyclerView recyclerView;
    EditText editTextMessage;
    /**
     * Source of the API key, user ID and session ID that every request body copies in, and cleared
     * when a session-expired error comes back.
     */
    Allsharedpreference mAllSharedPreference;
    /**
     * commonMethods and mCommonMethods are two separate instances built on this activity, and the
     * callbacks use them interchangeably for toasts and navigation.
     */
    CommonMethods commonMethods;
    private ProgressDialog dialog;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * tell this permission reply from others.
     */
    private static final int STORAGE_PERMISSION_CODE = 123;
    /**
     * Points at the stream of the image being read for upload; onActivityResult sets it inside a
     * try-with-resources block that closes the stream when the upload bytes have been read.
     */
    InputStream inputStream;
    Uri resultUri;
    /**
     * connectActivityPojo is not assigned anywhere in this class.
     */
    ChatroomData connectActivityPojo;
    /**
     * Set only when the activity is opened with a ChatRoomData extra; while it stays null, clicks
     * on the avatar and name do nothing and the other user's business status is never fetched.
     */
    CreateIndividualChatRoomData chatRoomResponse;
    String UserChatroomID, ChatroomID, UserId;
    int Indicator;
    ChatRoomChatsAdapter listAllChatRoomsAdapter;
    LinearLayoutManager layoutManager;
    ImageView imageViewMenu, imageDeleteMessage;
    CommonMethods mCommonMethods;
    /**
     * Filled in asynchronously by fetchUserCompleteInformation and false until that reply arrives
     * or if it never does.
     */
    boolean whetherBusinessUser;
    /**
     * ChatRoomType is declared with a value of 0 and not read in this class.
     */
    int ChatRoomType = 0;
    int chatMessageUserType, mediaType;
    /**
     * Socket.io client that receives new-message events; it is created when the activity object is
     * constructed, before onCreate, so onCreate can register a listener on it.
     */
    private Socket mSocket;

    {
        try {
            // Reads the server URI from the chat.socket.url system property and falls back to the
            // built-in default when the property is unset; a malformed URI is only logged, leaving
            // mSocket null.
            mSocket = IO.socket(System.getProperty("chat.socket.url", "https://socket.chat-service.example"));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Messages in display order, oldest at index 0. The adapter holds this same list, so every
     * change here must be followed by the matching notify call on listAllChatRoomsAdapter.
     */
    List<LastChatData> chatroomData = new ArrayList<>();
    /**
     * The message last chosen by a long-click; both single-message delete calls read its chat ID
     * and look up its row by it.
     */
    private LastChatData userChatData;
    /**
     * LastChatIndex is the chat index of the newest loaded message, or -1 when the first load
     * found nothing to add; ActualCount is the total message count the server reported on the
     * first load.
     */
    int position, LastChatIndex, ActualCount;
    MediaPlayer mp;
    /**
     * LastSkipValue is the server offset of the oldest loaded page, starting at 30 and lowered as
     * older pages load. TotalChatCount is the room's message count from the intent, and notify is
     * 1 when the back arrow must open HomeNavigation.
     */
    int LastSkipValue = 30, totalNewMsgCount, TotalChatCount, notify = 0;

    /**
     * Holds a fragment implementing MessageListener once one is attached to this activity; stays
     * null otherwise.
     */
    MessageListener messageListener;

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only fragments that implement the nested MessageListener interface are kept; any other
        // attached fragment leaves messageListener as it was.
        if (fragment instanceof MessageListener)
            messageListener = (MessageListener) fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_chat_room3);
        commonMethods = new CommonMethods(this);
        dialog = new ProgressDialog(this);
        // The preferences helper is built on the application context rather than the activity, so
        // it does not hold a reference to this screen.
        mAllSharedPreference = new Allsharedpreference(getApplicationContext());
        mCommonMethods = new CommonMethods(this);
        imgBack = findViewById(R.id.imgBack);
        imgProfile = findViewById(R.id.imgProfile);
        txtName = findViewById(R.id.txtNameNav);
        imgAttach = findViewById(R.id.imgAttach);
        imageViewSend = findViewById(R.id.imageViewSend);
        editTextMessage = findViewById(R.id.editTextMessage);
        recyclerView = findViewById(R.id.recyclerView);
        imageViewMenu = findViewById(R.id.imageViewMenu);
        imageDeleteMessage = findViewById(R.id.imageDeleteMessage);
        imageViewMenu.setOnClickListener(this);
        imageDeleteMessage.setOnClickListener(this);

        // Shows the send icon only while the input holds text, so sendPostChat for plain text runs
        // only on a non-empty message typed by the user.
        editTextMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs on every edit, including programmatic ones: appending the Message
                // extra shows the icon, and clearing the box after a successful send hides it
                // again.
                if (s.length() > 0) {
                    imageViewSend.setVisibility(View.VISIBLE);
                } else if (s.length() == 0) {
                    imageViewSend.setVisibility(View.GONE);
                }
            }
        });

        imageViewSend.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        imgAttach.setOnClickListener(this);
        // A view keeps a single click listener, so the profile-opening listener set later in
        // onCreate replaces this one for imgProfile, and onClick has no case for it.
        imgProfile.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // notify defaults to 0, so only a launcher that passes notify=1 changes what the back
            // arrow does.
            notify = bundle.getInt("notify", 0);


            // The "indicator" shape carries the room fields as plain extras; this path leaves
            // chatRoomResponse null.
            if (bundle.containsKey("indicator")) {
                bundle.getInt("indicator");
                // TotalCount feeds both the new-message counter and the room total. For example, a
                // TotalCount of 45 makes getAllChats skip 15 and later report the read position
                // because the counter is above zero.
                totalNewMsgCount = bundle.getInt("TotalCount");
                txtName.setText(bundle.getString("Name"));
                ChatroomID = bundle.getString("ChatRoomID");
                UserChatroomID = bundle.getString("UserChatRoomID");
                UserId = bundle.getString("UserID");
                TotalChatCount = bundle.getInt("TotalCount");
                if (bundle.getBoolean("WhetherImageAvailable")) {
                    Glide.with(getApplicationContext()).load(bundle.getString("ImageUrl")).into(imgProfile);
                }
                // getAllChats runs before the adapter below is built; this works because
                // Retrofit's enqueue delivers onResponse on the main thread only after onCreate
                // has returned.
                getAllChats();
            } else {
                // The other shape passes a whole CreateIndividualChatRoomData object, from which
                // the user, chat room and user-chat-room IDs are pulled.
                chatRoomResponse = (CreateIndividualChatRoomData) bundle.getSerializable("ChatRoomData");
                totalNewMsgCount = bundle.getInt("totalNewMsgCount");
                if (bundle.containsKey("Message")) {
                    // Text passed in as Message is placed in the input box so it can be sent with
                    // the send icon; the append also fires the TextWatcher and shows that icon.
                    editTextMessage.append(bundle.getString("Message"));
                }
                // With no ChatRoomData in the extras, no IDs are set and no history is loaded.
                if (chatRoomResponse != null) {
                    UserId = chatRoomResponse.getUserData().getUSERID();
                    txtName.setText(chatRoomResponse.getUserData().getName());
                    ChatroomID = chatRoomResponse.getChatroomData().getChatroomID();
                    UserChatroomID = chatRoomResponse.getUserChatroomData().getUserChatroomID();
                    TotalChatCount = chatRoomResponse.getChatroomData().getNoOfMessage();
                    if (chatRoomResponse.getUserData().getWhetherImageAvailable()) {
                        Glide.with(getApplicationContext()).load(chatRoomResponse.getUserData().getImageInformation().getImage100()).into(imgProfile);
                    }
                    // The other user's business status is fetched only on this path, since it
                    // needs the user ID from chatRoomResponse.
                    fetchUserCompleteInformation(chatRoomResponse.getUserData().getUSERID());

                    getAllChats();
                }
            }

        }

        // Opens the signed-in user's own profile when the chat partner's ID matches the stored
        // USERID, and otherwise the other user's profile with that ID as the UserID extra, started
        // with FLAG_ACTIVITY_NEW_TASK.
        imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatRoomResponse != null) {
                    if (mAllSharedPreference.getShared_String("USERID").equals(chatRoomResponse.getUserData().getUSERID())) {
                        Intent intent = new Intent(NewChatRoomActivity.this, UserProfilePageActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(NewChatRoomActivity.this, AccountOtherProfileActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("UserID", chatRoomResponse.getUserData().getUSERID());
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            }
        });


        // Same profile routing as the avatar, so tapping the name or the picture leads to the same
        // screen.
        txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatRoomResponse != null) {
                    if (mAllSharedPreference.getShared_String("USERID").equals(chatRoomResponse.getUserData().getUSERID())) {
                        Intent intent = new Intent(NewChatRoomActivity.this, UserProfilePageActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(NewChatRoomActivity.this, AccountOtherProfileActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("UserID", chatRoomResponse.getUserData().getUSERID());
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            }
        });

        //setup the recycler adapter
        listAllChatRoomsAdapter = new ChatRoomChatsAdapter(this, chatroomData, this, NewChatRoomActivity.this);
        // A non-reversed vertical layout, so index 0 of chatroomData is drawn at the top and the
        // newest message sits at the bottom.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setItemPrefetchEnabled(true);
        recyclerView.setAdapter(listAllChatRoomsAdapter);
        recyclerView.canScrollVertically(0);
        recyclerView.setNestedScrollingEnabled(true);

        // scroll to the latest message when the layout shrinks (e.g. keyboard opens)
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A smaller bottom than before means the list was squeezed from below; growing
                // layouts are ignored.
                if (bottom < oldBottom) {
                    try {
                        // The 100 ms delay lets the new layout settle before scrolling; exceptions
                        // are caught and logged so the scroll attempt cannot crash the screen.
                        recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (listAllChatRoomsAdapter != null) {
                                        recyclerView.smoothScrollToPosition(listAllChatRoomsAdapter.getItemCount());
                                        Log.v("InRunMethod", "------------------------Success");
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // load older messages when scrolled up to the top
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only upward drags (negative dy) that reveal the first row completely can trigger
                // a fetch, and only while fewer messages are loaded than the server's count.
                if (dy < 0) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {

                        // Trace with 100 messages and TotalChatCount equal to ActualCount:
                        // LastSkipValue starts at 70 with 30 loaded; the first pull sets it to 40
                        // and fetches 30, the next sets it to 10 and fetches 30, and the last
                        // fetches skip 0, limit 10, reaching 100.
                        if (chatroomData.size() < ActualCount) {
                            if (LastSkipValue > 30) {
                                // Taken when the offset still lies beyond the server's count; the
                                // next page is simply the 30 messages before the current offset.
                                if (LastSkipValue > ActualCount) {
                                    LastSkipValue = LastSkipValue - 30;
                                    getAllNewChatMessages(LastSkipValue, 30, 2);
                                } else {
                                    // When the intent's total differs from the server's count, the
                                    // offset drops by the whole count and the limit is just the
                                    // number of messages still missing.
                                    if (TotalChatCount != ActualCount) {
                                        LastSkipValue = LastSkipValue - ActualCount;
                                        getAllNewChatMessages(LastSkipValue, ActualCount - chatroomData.size(), 2);
                                    } else {
                                        LastSkipValue = LastSkipValue - 30;
                                        getAllNewChatMessages(LastSkipValue, 30, 2);
                                    }
                                }

                            } else {
                                // At an offset of 30 or less the rest fits in one request from the
                                // start, so LastSkipValue itself becomes the limit and is left
                                // unchanged.
                                getAllNewChatMessages(0, LastSkipValue, 2);
                            }
                        }

                    }

                }
            }
        });


        // Runs on the socket's thread, so all work is moved to the UI thread before touching the
        // list or adapter.
        onNewMessage = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject data = (JSONObject) args[0];
                        try {
                            // Both keys are read first: a payload lacking Main_Type or Type throws
                            // JSONException, and then no fetch is made for that event.
                            int State = data.getInt("Main_Type");
                            int ChatType = data.getInt("Type");
                            // Uses the newest chat index as the skip value to ask for up to 30
                            // messages after it; the reply is appended (indicator 1).
                            getAllNewChatMessages(LastChatIndex, 30, 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        // The listener is assigned just above and registered before connect, so it is in place
        // before any event can arrive; the event name is the chat room ID.
        mSocket.on(ChatroomID, onNewMessage);
        mSocket.connect();
    }

    /**
     * Offers camera, gallery or cancel; the camera uses request code 0 and the gallery code 1, and
     * onActivityResult tells the two apart by these codes.
     */
    private void selectImage() {

        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Your Picture");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The chosen row is matched by its label text, so renaming an entry in options
                // requires the same change in these comparisons.
                if (options[which].equals("Take Photo")) {
                    Intent takePicture = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

                    startActivityForResult(takePicture, 0);

                } else if (options[which].equals("Choose from Gallery")) {

                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                    startActivityForResult(pickPhoto, 1);

                } else if (options[which].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }


    /**
     * Loads the newest page of up to 30 messages. It sets ActualCount and LastChatIndex for later
     * paging and live updates, and may report the read position.
     */
    private void getAllChats() {
        int SkipValue = -1;
        // With 100 messages the skip is 70, so messages 70 to 99 load and LastSkipValue becomes
        // 70; with 30 or fewer, -1 is sent and LastSkipValue keeps its starting value of 30.
        if (TotalChatCount > 30) {
            SkipValue = TotalChatCount - 30;
            LastSkipValue = SkipValue;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllSharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllSharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllSharedPreference.getShared_String("SessionId"));
        jsonObject.addProperty("ChatroomID", ChatroomID);
        jsonObject.addProperty("UserChatroomID", UserChatroomID);
        jsonObject.addProperty("skip", SkipValue);
        // The limit goes out as the string "30", while getAllNewChatMessages sends its limit as a
        // number.
        jsonObject.addProperty("limit", "30");

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchChatRoomChats(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject loginOTPresponse = response.body();
                        Gson gson = new Gson();
                        FetchUserChatDataResponse chatroomresponse = gson.fromJson(loginOTPresponse, FetchUserChatDataResponse.class);
                        if (chatroomresponse.getSuccess()) {
                            // The server's count, not the intent's total, is what the scroll
                            // listener compares the loaded size against.
                            ActualCount = chatroomresponse.getExtras().getCount();
                            // Data is added only while the list holds fewer messages than the
                            // server reports.
                            if (chatroomData.size() < chatroomresponse.getExtras().getCount()) {

                                chatroomData.addAll(chatroomresponse.getExtras().getData());
                                if (chatroomData.size() > 0) {
                                    recyclerView.smoothScrollToPosition(listAllChatRoomsAdapter.getItemCount());
                                    // The last element is the newest, so its chat index is where
                                    // live updates continue from.
                                    LastChatIndex = chatroomData.get(chatroomData.size() - 1).getChatIndex();
                                    listAllChatRoomsAdapter.notifyDataSetChanged();
                                    // Reports the newest index only when the screen was opened
                                    // with unread messages counted above zero.
                                    if (totalNewMsgCount > 0) {
                                        updateLastChatIndex();
                                    }


                                } else {
                                    // -1 marks that nothing was added, and a later socket event
                                    // then sends -1 as its skip value.
                                    LastChatIndex = -1;
                                }
                            } else {
                                LastChatIndex = -1;
                            }

                        } else {
                            // A reply that parses but reports failure shows the server's message;
                            // no list state changes.
                            mCommonMethods.showToast(chatroomresponse.getExtras().getMsg());
                        }
                    } else {
                        // A non-2xx reply has its error body parsed for a code: 1 clears the
                        // stored preferences and leaves for SplashActivity, 2 shows the server's
                        // message, and other codes are ignored.
                        ListAllCommentsResponse errorResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllSharedPreference.clearAllSharedPreferences();
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception mException) {
            mCommonMethods.showToast(mException.getMessage());
        }
    }


    /**
     * Shared fetcher for both directions: an Indicator of 1 appends newer messages after the live
     * event, and 2 prepends older ones for scroll-up paging; skip and limit come from the caller.
     */
    private void getAllNewChatMessages(int SkipValue, int LimitValue, final int Indicator) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllSharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllSharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllSharedPreference.getShared_String("SessionId"));
        jsonObject.addProperty("ChatroomID", ChatroomID);
        jsonObject.addProperty("UserChatroomID", UserChatroomID);
        jsonObject.addProperty("skip", SkipValue);
        jsonObject.addProperty("limit", LimitValue);
        Log.v("SKIP_VALUES", "SkipValue -->" + String.valueOf(SkipValue) + "++++++++++" + "LimitValue -->" + String.valueOf(LimitValue));
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchChatRoomChats(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject loginOTPresponse = response.body();
                        Gson gson = new Gson();
                        FetchUserChatDataResponse chatroomresponse = gson.fromJson(loginOTPresponse, FetchUserChatDataResponse.class);
                        if (chatroomresponse.getSuccess()) {
                            // Compares against the count in this reply, so once the list has as
                            // many messages as the server reports, further replies change nothing.
                            if (chatroomData.size() < chatroomresponse.getExtras().getCount()) {
                                if (Indicator == 1) {
                                    // new messages are appended at the end
                                    if (chatroomresponse.getExtras().getData().size() > 0) {
                                        chatroomData.addAll(chatroomData.size(), chatroomresponse.getExtras().getData());
                                        // The insert range starts at the old size: with 30 rows
                                        // and 2 new messages the list grows to 32 and rows 30 and
                                        // 31 are announced.
                                        listAllChatRoomsAdapter.notifyItemRangeInserted(chatroomData.size() - chatroomresponse.getExtras().getData().size(), chatroomresponse.getExtras().getData().size());
                                        LastChatIndex = chatroomData.get(chatroomData.size() - 1).getChatIndex();
                                        // Scrolls to the bottom only for appended messages, so
                                        // prepending older pages keeps the user's place.
                                        recyclerView.smoothScrollToPosition(listAllChatRoomsAdapter.getItemCount());

                                    }
                                } else if (Indicator == 2) {
                                    // older messages are inserted at the top
                                    if (chatroomresponse.getExtras().getData().size() > 0) {
                                        List<LastChatData> ReverseMessage = chatroomresponse.getExtras().getData();
                                        // Prepending leaves the last element untouched, so the
                                        // recomputed LastChatIndex stays the same as before.
                                        chatroomData.addAll(0, ReverseMessage);
                                        listAllChatRoomsAdapter.notifyItemRangeInserted(0, ReverseMessage.size());
                                        LastChatIndex = chatroomData.get(chatroomData.size() - 1).getChatIndex();

                                    }

                                }
                                // totalNewMsgCount is not reset here, so every fetch that adds
                                // messages reports the read position again.
                                if (totalNewMsgCount > 0) {
                                    updateLastChatIndex();
                                }
                            }

                        }
                    } else {
                        ListAllCommentsResponse errorResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllSharedPreference.clearAllSharedPreferences();
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Network failures show the throwable's own message rather than a fixed text.
                    mCommonMethods.showToast(t.getMessage());
                }
            });
        } catch (Exception mException) {
            mCommonMethods.showToast(mException.getMessage());
        }
    }


    /**
     * Sends LastChatIndex as Last_Index_Number for this user's chat room. A successful reply
     * changes nothing on screen, and a network failure is silently ignored.
     */
    private void updateLastChatIndex() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllSharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllSharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllSharedPreference.getShared_String("SessionId"));
        jsonObject.addProperty("ChatroomID", ChatroomID);
        jsonObject.addProperty("UserChatroomID", UserChatroomID);
        jsonObject.addProperty("Last_Index_Number", LastChatIndex);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).updateLastChatIndex(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject responseBody = response.body();
                        Gson gson = new Gson();
                        Splash_Screen result = gson.fromJson(responseBody, Splash_Screen.class);
                        if (result.getSuccess()) {

                        }
                    } else {
                        ListAllCommentsResponse errorResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllSharedPreference.clearAllSharedPreferences();
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });
        } catch (Exception mException) {
            Toast.makeText(this, mException.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Posts a message built from the current input text. A MainType of 1 is text only and 2 is an
     * image with its uploaded ID. Any other value adds no media fields.
     */
    private void sendPostChat(String ImageID, int MainType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllSharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllSharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllSharedPreference.getShared_String("SessionId"));
        jsonObject.addProperty("ChatroomID", ChatroomID);
        jsonObject.addProperty("UserChatroomID", UserChatroomID);
        if (MainType == 1) {

            jsonObject.addProperty("Media_Type", MainType);
            jsonObject.addProperty("Description", editTextMessage.getText().toString());
            // Text messages carry a single space as ImageID instead of leaving the field out.
            jsonObject.addProperty("ImageID", " ");
        } else if (MainType == 2) {
            jsonObject.addProperty("Media_Type", MainType);
            // An image message takes whatever text is in the input box at upload time as its
            // caption, and that may be empty.
            jsonObject.addProperty("Description", editTextMessage.getText().toString());
            jsonObject.addProperty("ImageID", ImageID);
        }


        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).chatRoomPostChat(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject responseBody = response.body();
                        Gson gson = new Gson();
                        Splash_Screen result = gson.fromJson(responseBody, Splash_Screen.class);
                        if (result.getSuccess()) {
                            // Only the input is cleared on success; the sent message is not added
                            // to chatroomData here, so it reaches the list through the socket
                            // event and the append fetch.
                            editTextMessage.setText("");
                        } else {
                            mCommonMethods.showToast(result.getExtras().getMsg());
                        }
                    } else {
                        ListAllCommentsResponse errorResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllSharedPreference.clearAllSharedPreferences();
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast(t.getMessage());
                }
            });
        } catch (Exception mException) {
            mCommonMethods.showToast(mException.getMessage());
        }
    }


    /**
     * Removes the long-clicked message for this user only; userChatData must have been set by
     * onChatLongClick first, otherwise reading its chat ID fails.
     */
    private void deleteMessageForSelf() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllSharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllSharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllSharedPreference.getShared_String("SessionId"));
        jsonObject.addProperty("ChatroomID", ChatroomID);
        jsonObject.addProperty("UserChatroomID", UserChatroomID);
        jsonObject.addProperty("ChatID", userChatData.getChatID());

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).removeMessageForSelf(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The delete icon is hidden on any server reply and on failure, so the
                    // selection UI closes however the call ends.
                    imageDeleteMessage.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        JsonObject responseBody = response.body();
                        Gson gson = new Gson();
                        Splash_Screen result = gson.fromJson(responseBody, Splash_Screen.class);
                        if (result.getSuccess()) {
                            // This removes the row of the message selected by the long click, and
                            // only if the server reports success.
                            int index = chatroomData.indexOf(userChatData);
                            if (index >= 0) {
                                chatroomData.remove(index);
                                listAllChatRoomsAdapter.notifyItemRemoved(index);
                                listAllChatRoomsAdapter.lastSelectedPosition = -1;
                            }
                        }
                    } else {
                        ListAllCommentsResponse errorResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllSharedPreference.clearAllSharedPreferences();
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    imageDeleteMessage.setVisibility(View.GONE);
                    mCommonMethods.showToast(t.getMessage());
                }
            });
        } catch (Exception mException) {
            mCommonMethods.showToast(mException.getMessage());
        }
    }


    /**
     * Same request shape as deleteMessageForSelf but calls the remove-for-all endpoint; only
     * reachable from showDeletePopUp, which is opened when chatMessageUserType is 0.
     */
    private void deleteMessageForEveryOne() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllSharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllSharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllSharedPreference.getShared_String("SessionId"));
        jsonObject.addProperty("ChatroomID", ChatroomID);
        jsonObject.addProperty("UserChatroomID", UserChatroomID);
        jsonObject.addProperty("ChatID", userChatData.getChatID());


        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).removeMessageForAll(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    imageDeleteMessage.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        JsonObject responseBody = response.body();
                        Gson gson = new Gson();
                        Splash_Screen result = gson.fromJson(responseBody, Splash_Screen.class);
                        if (result.getSuccess()) {
                            // The row is found by looking up the stored message object, so it
                            // still matches after earlier inserts or removals have moved its
                            // position; when it is not found, nothing is removed.
                            int index = chatroomData.indexOf(userChatData);
                            if (index >= 0) {
                                chatroomData.remove(index);
                                listAllChatRoomsAdapter.notifyItemRemoved(index);
                                // Resetting the adapter's lastSelectedPosition to -1 leaves it
                                // with no row marked as selected.
                                listAllChatRoomsAdapter.lastSelectedPosition = -1;
                            }
                        }
                    } else {
                        ListAllCommentsResponse errorResponse = new Gson().fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            mAllSharedPreference.clearAllSharedPreferences();
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    imageDeleteMessage.setVisibility(View.GONE);
                    mCommonMethods.showToast(t.getMessage());
                }
            });
        } catch (Exception mException) {
            mCommonMethods.showToast(mException.getMessage());
        }
    }

    /**
     * Asks the server to remove every message in this room for this user and empties the local
     * list on success.
     */
    private void deleteAllChat() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllSharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllSharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllSharedPreference.getShared_String("SessionId"));
        jsonObject.addProperty("ChatroomID", ChatroomID);
        jsonObject.addProperty("UserChatroomID", UserChatroomID);


        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).removeAllChatMessages(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject responseBody = response.body();
                        Gson gson = new Gson();
                        Splash_Screen result = gson.fromJson(responseBody, Splash_Screen.class);
                        if (result.getSuccess()) {
                            chatroomData.clear();
                            listAllChatRoomsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Unlike the other calls, an error reply here shows a fixed message and
                        // does not inspect the error body for a session code.
                        mCommonMethods.showToast("Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast(t.getMessage());
                }
            });
        } catch (Exception mException) {
            mCommonMethods.showToast(mException.getMessage());
        }
    }


    /**
     * Needs both storage read and camera access before the picker opens; below Android 6.0 runtime
     * grants do not exist, so the picker opens directly.
     */
    private void requestStoragePermission() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                selectImage();
            } else {
                // Asks for both permissions in one request; the reply comes back through
                // onRequestPermissionsResult with STORAGE_PERMISSION_CODE.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, STORAGE_PERMISSION_CODE);
            }
        } else {
            selectImage();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_CODE) {

            // Opens the picker only when exactly two results came back and both are granted; any
            // denial leaves the screen silently unchanged.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                selectImage();
            }
        }
    }


    /**
     * Starts the crop screen with guidelines on and a 4:5 frame; the switch in onActivityResult
     * acts only on request codes 0 and 1.
     */
    private void showFileChooser() {

        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(4, 5)
                .start(this);


    }

    /**
     * Turns a camera or gallery result into bytes and hands them to imageUpload; request code 0 is
     * the camera and 1 the gallery, matching selectImage.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery result exits here.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK && data != null) {
                    // The camera intent is started without an output file, so the extra named data
                    // holds a small bitmap, which is saved to the media store to obtain a readable
                    // URI.
                    Bitmap selectedImage = (Bitmap) data.getExtras().get("data");
                    Uri tempUri = getImageUri(getApplicationContext(), selectedImage);
                    // The try-with-resources block closes the stream once getBytes has read it
                    // all; read errors are only logged, and then no upload starts.
                    try (InputStream in = getContentResolver().openInputStream(tempUri)) {
                        inputStream = in;
                        imageUpload(getBytes(inputStream));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1:

                if (resultCode == RESULT_OK && data != null) {
                    final Uri selectedImage = data.getData();
                    try (InputStream in = getContentResolver().openInputStream(selectedImage)) {
                        inputStream = in;
                        imageUpload(getBytes(inputStream));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }


    /**
     * Writes the bitmap into the device's image collection under the title "Title" and returns the
     * content URI that insertImage reports, so it can be read like a gallery pick.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The JPEG compression at quality 100 fills a local buffer that is not passed to
        // insertImage.
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


    /**
     * Uploads the image bytes as a multipart JPEG part named image while a non-cancelable progress
     * dialog blocks the screen; the dialog is dismissed on reply, failure or exception.
     */
    private void imageUpload(byte[] bytes) {
        dialog.setTitle("Uploading...");
        dialog.setCancelable(false);
        dialog.show();
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("image", "image.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), bytes));

        // Uses UploadAPiClient rather than RestApiClient, so the upload goes through a separate
        // client from the chat calls.
        Call<JsonObject> call = UploadAPiClient.getClient().create(APIService.class).uploadImage(filePart);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    dialog.dismiss();
                    if (response.isSuccessful()) {
                        JsonObject responseBody = response.body();
                        Gson gson = new Gson();
                        UploadImageResponsePojo uploadResponse = gson.fromJson(responseBody, UploadImageResponsePojo.class);
                        if (uploadResponse.getSuccess()) {
                            Toast.makeText(getApplicationContext(), uploadResponse.getExtras().getStatus(), Toast.LENGTH_SHORT).show();
                            // On success the returned image ID is posted as an image message
                            // (MainType 2), so a picked photo becomes a chat message in two calls.
                            sendPostChat(uploadResponse.getExtras().getImageID(), 2);

                        } else {
                            commonMethods.showToast(uploadResponse.getExtras().getMsg());
                        }
                    } else {
                        // A non-2xx upload reply shows a fixed message and does not look at the
                        // error body.
                        commonMethods.showToast("Something went wrong");

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dialog.dismiss();
                    commonMethods.showToast(t.getMessage());

                }
            });
        } catch (Exception e) {
            dialog.dismiss();
            commonMethods.showToast(e.getMessage());
        }
    }


    /**
     * Reads the whole stream into memory in 1024-byte chunks until read returns -1; the caller
     * closes the stream, since this method does not.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageDeleteMessage: {
                // chatMessageUserType comes from the adapter's long-click callback: 0 opens the
                // dialog with both delete choices, 1 the one with delete-for-me only, and any
                // other value does nothing.
                if (chatMessageUserType == 0) {
                    showDeletePopUp();
                } else if (chatMessageUserType == 1) {
                    showOthersDeletePopup();
                }

            }
            break;
            case R.id.imgBack: {
                // When opened with notify=1, back leads to HomeNavigation, reusing an existing
                // instance through CLEAR_TOP and SINGLE_TOP, and this screen finishes; otherwise
                // the normal back handling runs, which also sends the refresh broadcast.
                if (notify == 1) {
                    Intent intent = new Intent(this, HomeNavigation.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    onBackPressed();
                }
            }
            break;
            case R.id.imgAttach: {
                requestStoragePermission();
            }
            break;
            case R.id.imageViewSend: {
                // The empty string is ignored for text messages, since sendPostChat then puts a
                // space in ImageID.
                sendPostChat("", 1);
            }
            break;

            case R.id.imageViewMenu: {
                showPopupMenu();
            }

            break;

        }
    }


    /**
     * Handles the overflow menu: blocking and clearing ask for confirmation first, and saving the
     * contact runs at once with UserId.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.block_user:
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(NewChatRoomActivity.this);
                // The positive button is labelled No and only dismisses, while the negative button
                // is labelled Yes and runs blockUser before dismissing.
                builder.setMessage("Are you sure you want to block?")
                        .setCancelable(false)
                        .setPositiveButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //  Action for 'NO' Button
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                blockUser();
                                dialog.dismiss();
                            }
                        });
                //Creating dialog box
                android.app.AlertDialog alert = builder.create();
                alert.show();
                break;
            case R.id.save_contact:
                // UserId is the other participant's ID from whichever extras shape opened the
                // screen.
                addContact(UserId);
                break;
            case R.id.clear_chat:
                android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(NewChatRoomActivity.this);
                // Uses the same button layout as the block dialog: Yes is the negative button and
                // runs deleteAllChat.
                builder1.setMessage("Are you sure you want to clear all chat?")
                        .setCancelable(false)
                        .setPositiveButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //  Action for 'NO' Button
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteAllChat();
                                dialog.dismiss();
                            }
                        });
                //Creating dialog box
                android.app.AlertDialog alert1 = builder1.create();
                alert1.show();
                break;
            default:
                break;
        }
        // Returns false on every path, including items that were handled.
        return false;
    }

    private void showPopupMenu() {
        //creating a popup menu
        PopupMenu popup = new PopupMenu(this, imageViewMenu);
        // The menu always comes from chat_menu_business, whatever whetherBusinessUser holds.
        popup.getMenuInflater().inflate(R.menu.chat_menu_business, popup.getMenu());
        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    /**
     * Saves the given user as a contact of the signed-in user and reports the outcome in a toast.
     */
    private void addContact(String UserId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllSharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllSharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllSharedPreference.getShared_String("SessionId"));
        jsonObject.addProperty("Other_USERID", UserId);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).addContact(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject responseBody = response.body();
                        Gson gson = new Gson();
                        CallsLogsResponsoPojo result = gson.fromJson(responseBody, CallsLogsResponsoPojo.class);
                        if (result.getSuccess()) {
                            commonMethods.showToast("Contact Saved Succesfully");
                        } else {
                            Toast.makeText(getApplicationContext(), result.getExtras().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Error bodies here are parsed as Validate_Login_OTP rather than
                        // ListAllCommentsResponse, reading the same code and message fields.
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                            // On code 1 this method toasts and clears the preferences before
                            // moving to SplashActivity, the reverse of the order used by the chat
                            // calls.
                            commonMethods.showToast("Session Expired");
                            mAllSharedPreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception mException) {
            Toast.makeText(getApplicationContext(), mException.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Blocks the chat partner; a success reply closes the chat and opens HomeNavigation, and a
     * reply with code 1 in the error body does nothing.
     */
    private void blockUser() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllSharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllSharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllSharedPreference.getShared_String("SessionId"));
        // UserId comes from ChatRoomData, or on the "indicator" path from the "UserID" extra.
        // addContact receives the same value.
        jsonObject.addProperty("Selected_USERID", UserId);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).blockUser(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject responseBody = response.body();
                        Gson gson = new Gson();
                        FetchUserDetailsResponse result = gson.fromJson(responseBody, FetchUserDetailsResponse.class);
                        // postData is read but not used. A reply that reports success leaves the
                        // chat for HomeNavigation and finishes this screen.
                        UserInformation postData = result.getExtras().getPostID();
                        if (result.getSuccess()) {
                            mCommonMethods.movetoactivtywithfinish(HomeNavigation.class);
                        } else {
                            mCommonMethods.showToast(result.getExtras().getMsg());
                        }
                    } else {
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception mException) {
            mCommonMethods.showToast(mException.getMessage());
        }
    }


    /**
     * Fetches the other user's full profile only to set whetherBusinessUser; nothing on screen
     * changes with the reply.
     */
    private void fetchUserCompleteInformation(String Other_UserID) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", mAllSharedPreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", mAllSharedPreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", mAllSharedPreference.getShared_String("SessionId"));
        jsonObject.addProperty("Other_USERID", Other_UserID);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchOtherUserCompleteInfo(jsonObject);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject responseBody = response.body();
                        Gson gson = new Gson();
                        FetchUserDetailsResponse result = gson.fromJson(responseBody, FetchUserDetailsResponse.class);
                        UserInformation postData = result.getExtras().getPostID();
                        //check for the business account
                        if (postData.getWhetherBusinessAccount()) {
                            whetherBusinessUser = postData.getWhether_Business_Account_Status();
                        } else {
                            whetherBusinessUser = postData.getWhetherBusinessAccount();
                        }
                    } else {
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        // A session-expired code is ignored here, unlike in the chat calls.
                        if (errorResponse.getExtras().getCode() == 1) {

                        } else if (errorResponse.getExtras().getCode() == 2) {
                            mCommonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    mCommonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception mException) {
            mCommonMethods.showToast(mException.getMessage());
        }
    }


    /**
     * Dialog for the user's own message, with delete for me, delete for everyone and cancel.
     */
    private void showDeletePopUp() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        int layout;
        layout = R.layout.layout_chat_delete_popup;


        // Inflated with no parent because AlertDialog places the view in its own layout.
        View dialogView = inflater.inflate(layout, null);
        dialogBuilder.setView(dialogView);
        TextView txtDeleteForMe = dialogView.findViewById(R.id.txtDeleteForMe);
        TextView txtDeleteForEveryone = dialogView.findViewById(R.id.txtDeleteForEveryOne);
        TextView txtCancel = dialogView.findViewById(R.id.txtCancel);

        // The click listeners are attached after show, which still works because the dialog holds
        // the views found in dialogView.
        final AlertDialog alertDialog2 = dialogBuilder.create();
        alertDialog2.show();
        txtDeleteForMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
                deleteMessageForSelf();
            }
        });
        txtDeleteForEveryone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
                deleteMessageForEveryOne();
            }
        });


        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
            }
        });

    }

    /**
     * Dialog for a message from the other user, where deleting is only possible for this user; the
     * buttons of an AlertDialog dismiss it on their own after the click.
     */
    public void showOthersDeletePopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(NewChatRoomActivity.this);
        builder.setMessage("Do you want to delete this message ?")
                .setCancelable(false)
                .setPositiveButton("DELETE FOR ME", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteMessageForSelf();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * The adapter's image-selection callback is accepted but does nothing on this screen.
     */
    @Override
    public void onImageSelect(LastChatData chatData) {

    }

    /**
     * Records which message was long-clicked and shows the delete icon, then gives a 100 ms
     * vibration as feedback; the stored data is what the delete dialogs and requests read.
     */
    @Override
    public void onChatLongClick(LastChatData data, int messageUserType, int pos) {
        imageDeleteMessage.setVisibility(View.VISIBLE);
        chatMessageUserType = messageUserType;
        userChatData = data;
        // The adapter position is kept, but the delete callbacks find the row again through the
        // stored message.
        position = pos;
        mediaType = data.getMediaType();
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // VibrationEffect exists only from Android 8.0 (API 26), so older devices take the
            // duration-only call.
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            vibrator.vibrate(100);
        }

    }

    @Override
    public void onChatDeSelect() {
        // Hides the delete icon when the adapter clears the selection; userChatData keeps the last
        // selected message.
        imageDeleteMessage.setVisibility(View.GONE);

    }

    /**
     * Assigned in onCreate and needed again in onDestroy to unregister the same listener object.
     */
    Emitter.Listener onNewMessage;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects first, then removes the listener for this room's event, so nothing is
        // fetched into the list after the screen is gone.
        mSocket.disconnect();
        mSocket.off(ChatroomID, onNewMessage);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the screen, then a local refresh5 broadcast lets receivers
        // registered in this app update their views.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("refresh5"));
    }


    /**
     * Contract for fragments that onAttachFragment keeps as messageListener.
     */
    public interface MessageListener {
        void onNewMessage();
    }
}
