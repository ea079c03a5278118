/*
 * Shows one post by another user in full and lets the viewer act on it. The launch extras give
 * either a serialized post under Data or just an ID under postId, and either way
 * Fetch_all_Home_Screen_Categories requests the post, stores it in album and binds every view from
 * it. Most actions then either refetch the post or change album locally. Each backend call posts a
 * JSON body through Retrofit with the stored API key, user ID and session ID, and handles the
 * reply in callbacks. Share, copy-link and call share one path: reuse album's saved dynamic link
 * or build one with Firebase Dynamic Links, save it to the backend, then act on it according to an
 * indicator.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.ReportListAdapter;
import com.syvatix.newcallkisan.BrowseCategories.NewBrowseResultsActivity;
import com.syvatix.newcallkisan.Pojo.ContactSyncRequest;
import com.syvatix.newcallkisan.Pojo.CreateIndividualChatResponse;
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Pojo.ReportData;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.Pojo.VideoInformation;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.Utility;
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.prnd.readmore.ReadMoreTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own popup-menu listener for the overflow menu and as the report adapter's click
 * callback. The slider and page-change interfaces are implemented with empty bodies.
 */
public class OtherUserPostDetailActivity extends AppCompatActivity implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener, PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {

    /**
     * Set to true after any successful follow or unfollow. It is public and static, so the flag
     * outlives this instance; nothing in this class reads or clears it.
     */
    public static boolean isChanged;
    FrameLayout layoutFrame;
    /**
     * The report-reason dialog, kept in a field so that its close button, its report button and
     * OnClickReport can all dismiss it. Only reportPopUp assigns it, so OnClickReport depends on
     * that popup having been built first.
     */
    AlertDialog alertDialogListAllReports;
    /**
     * The single live instance of this screen. onCreate finishes whatever instance is stored
     * before storing itself, so opening a second post closes the first. onDestroy clears the field
     * only when it still points at the instance being destroyed.
     */
    public static OtherUserPostDetailActivity postDetailActivity;

    TextView textCategoryName, txtCategoryType;
    RelativeLayout textBackgroundLayout;
    TextView editTextStatus;

    /**
     * The author's follow state, copied from each successful fetch. It decides whether tapping
     * Follow asks for confirmation first, and whether followUser sends the unfollow or the follow
     * request. It falls back to false when reading it from the response throws.
     */
    boolean whetherFollowing;
    /**
     * Read from the launch extras with a default of 0. When it is 1, taps on both profile areas do
     * nothing, so the author's profile cannot be opened from this screen.
     */
    int back_indicator;

    /**
     * Read from the launch extras with a default of 0 and also stored under FROM_BROWSE. The value
     * 1 hides See All, disables the category tap on layoutPost, is forwarded as FromBrowse to the
     * other-profile screen, and lets the distance use the saved search location when one is set.
     */
    int browse_indicator;
    ProgressBar progressBar;
    MaterialCardView cardViewCall, cardViewStatus;
    ImageView back, imageViewBack, imageViewMenu, imageViewShare, imageViewChat, imageViewSave, imageViewLike, imageViewLogo;
    ProgressDialog pDialogue;
    ReadMoreTextView txtDescription;
    TextView txtLocation, txtName, txtSummery, txtTime, txtCategoryName, txtCalls, txtChat, txtTransactionType, txtDescriptionTags;
    TextView txtShares, txtSaves, txtLikes;
    TextView txtFollow;
    CircleImageView imageViewProfile, imageViewCategory;
    ImageView imageViewTransaction;
    /**
     * The post currently shown. A serialized copy from the extras fills it before the first reply.
     * Every successful fetch then replaces it, and the like toggle and the link steps change it in
     * place.
     */
    ListAllPostData album;
    /**
     * Becomes true once a fetch has bound the screen, and is never reset. The failure paths use it
     * to bring back layoutMain, which the fetch hid, instead of leaving the screen empty.
     */
    boolean postBound;
    TextView txtQuantity, txtPrice, txtDistance;
    RelativeLayout layoutViewProfile;
    MaterialCardView layoutCall;
    ChipGroup chipGroup;
    TextView txtTags;
    TextView txtFromAddress, txtToAddress, txtAvailableDate;
    LinearLayout layoutShare, layoutPriceDetails, layoutTransport, linearmore, layoutBottom, layoutTotal, layoutMessage, layoutLike, layoutSave;
    RelativeLayout layoutPost;

    CommonMethods commonMethods;
    Allsharedpreference allsharedpreference;
    HashMap<Integer, String> file_maps = new HashMap<>();
    /**
     * Cached report reasons. The report menu item fetches only while this list is empty, so once a
     * non-empty list has arrived it is reused for every later report. listAllReports appends to it
     * rather than replacing it.
     */
    List<ReportData> albumListReports = new ArrayList<>();
    MaterialButton btn_featured;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (postDetailActivity!=null) {
            postDetailActivity.finish();
        }
        postDetailActivity = this;
        setContentView(R.layout.activity_postdetails);
        pDialogue = new ProgressDialog(this);
        layoutLike = findViewById(R.id.layoutLike);
        btn_featured = findViewById(R.id.btn_featured);
        progressBar = findViewById(R.id.progressBar);
        txtDescriptionTags = findViewById(R.id.txtDescriptionTags);
        cardViewCall = findViewById(R.id.cardViewCall);
        imageViewLike = findViewById(R.id.imageViewLike);
        txtLikes = findViewById(R.id.txtLikes);
        layoutFrame = findViewById(R.id.layoutFrame);
        editTextStatus = findViewById(R.id.editTextStatus);
        cardViewStatus = findViewById(R.id.cardViewStatus);
        textBackgroundLayout = findViewById(R.id.textBackgroundLayout);
        textCategoryName = findViewById(R.id.textCategoryName);
        txtCategoryType = findViewById(R.id.txtCategoryType);
        layoutPost = findViewById(R.id.layoutPost);
        layoutBottom = findViewById(R.id.layoutBottom);
        layoutPriceDetails = findViewById(R.id.layoutPriceDetails);
        layoutTransport = findViewById(R.id.layoutTransport);
        txtFromAddress = findViewById(R.id.txtFromAddress);
        txtToAddress = findViewById(R.id.txtToAddress);
        txtAvailableDate = findViewById(R.id.txtAvailableDate);
        layoutTotal = findViewById(R.id.layoutTotal);
        layoutSave = findViewById(R.id.layoutSave);
        layoutShare = findViewById(R.id.layoutShare);
        layoutCall = findViewById(R.id.layoutCall);
        txtSaves = findViewById(R.id.txtSaves);
        txtShares = findViewById(R.id.txtShares);
        txtCalls = findViewById(R.id.txtCalls);
        imageViewSave = findViewById(R.id.imageViewSave);
        chipGroup = findViewById(R.id.chipGroup);
        layoutMessage = findViewById(R.id.layoutMessage);
        imageViewMenu = findViewById(R.id.imageViewMenu);
        // Every request body below reads its API key, USERID and SessionId through
        // allsharedpreference, which is built here from the application context.
        commonMethods = new CommonMethods(this);
        allsharedpreference = new Allsharedpreference(getApplicationContext());
        imageViewLogo = findViewById(R.id.imageViewLogo);
        linearmore = findViewById(R.id.linearmore);
        imageViewBack = findViewById(com.callkisan.android.R.id.imageViewBack);
        txtChat = findViewById(R.id.txtChat);
        imageViewProfile = findViewById(R.id.imageViewProfile);
        layoutViewProfile = findViewById(R.id.layoutViewProfile);
        txtCategoryName = findViewById(R.id.txtCategoryName);
        txtName = findViewById(R.id.txtNameNav);
        txtSummery = findViewById(R.id.txtSummery);
        txtTransactionType = findViewById(R.id.txtTransactionType);
        txtTags = findViewById(R.id.txtTags);
        txtTime = findViewById(R.id.txtTime);
        txtDistance = findViewById(R.id.txtDistance);
        txtLocation = findViewById(com.callkisan.android.R.id.txtLocation);
        txtQuantity = findViewById(R.id.txtQuantity);
        txtPrice = findViewById(R.id.txtPrice);
        txtFollow = findViewById(R.id.txtFollow);
        imageViewCategory = findViewById(R.id.imageViewCategory);
        imageViewTransaction = findViewById(R.id.imageViewTransaction);

        // The save icon and layoutSave both call saveUnSavePost. That method picks save or unsave
        // from album's current flag and refreshes the screen by refetching.
        imageViewSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUnSavePost();
            }
        });

        txtDescription = findViewById(R.id.txtDescription);

        // Unfollowing asks first; following does not. The confirmation reuses the discard-changes
        // layout with its texts replaced. followUser itself chooses the endpoint from
        // whetherFollowing, so both paths end in the same method.
        txtFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(whetherFollowing){
                    AlertDialog.Builder builder = new AlertDialog.Builder(OtherUserPostDetailActivity.this);
                    // Cancelable is turned off on both the builder and the shown dialog, so back
                    // presses and outside taps do not close it. Only Cancel or Unfollow does.
                    builder.setCancelable(false);
                    View view = getLayoutInflater().inflate(R.layout.layout_discard_changes, null);
                    builder.setView(view);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    alertDialog.setCancelable(false);

                    TextView txtBlockUser = view.findViewById(R.id.txtBlockUser);
                    TextView txtContent = view.findViewById(R.id.txtContent);

                    txtBlockUser.setText("Unfollow");
                    txtContent.setText("Do you want to unfollow this user?");

                    TextView txtCancel = view.findViewById(R.id.txtCancel);
                    TextView txtBlock = view.findViewById(R.id.txtBlock);
                    txtBlock.setText("Unfollow");
                    txtCancel.setText("Cancel");

                    txtCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });

                    txtBlock.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // followUser only enqueues a request, so dismissing afterwards does
                            // not wait for the reply. The Follow text changes once the refetch it
                            // triggers binds the new state.
                            followUser();
                            alertDialog.dismiss();
                        }
                    });
                }
                else{
                    followUser();
                }

            }
        });

        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
        }

    });

        // Opens related posts unless the screen came from browsing (browse_indicator 1). Transport
        // posts go to the transport filters with the whole post as JSON and indicator 1; other
        // posts go to the browse results for the post's category with indicator 3. Both read the
        // stored Latitude and Longitude through Double.parseDouble, which throws
        // NumberFormatException when a stored value is not a number.
        layoutPost.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(browse_indicator!=1){
                if (album.getWhetherCanTransport()) {
                    Intent intent = new Intent(OtherUserPostDetailActivity.this, SelectTransportFiltersActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putDouble("lat", Double.parseDouble(allsharedpreference.getShared_String("Latitude")));
                    bundle.putDouble("lang", Double.parseDouble(allsharedpreference.getShared_String("Longitude")));
                    bundle.putString("area", allsharedpreference.getShared_String("Area"));
                    bundle.putString("data", new Gson().toJson(album));
                    bundle.putInt("indicator", 1);
                    bundle.putSerializable("categoryname", album.getCategoryName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(OtherUserPostDetailActivity.this, NewBrowseResultsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putDouble("lat", Double.parseDouble(allsharedpreference.getShared_String("Latitude")));
                    bundle.putDouble("lang", Double.parseDouble(allsharedpreference.getShared_String("Longitude")));
                    bundle.putString("area", allsharedpreference.getShared_String("Area"));
                    bundle.putInt("indicator", 3);
                    bundle.putSerializable("Data", new Gson().toJson(album.getCategoryData()));
                    bundle.putSerializable("SearchInput", album.getCategoryName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
    });

        // The extras are read after the listeners are attached. That order works because the
        // listeners run only on later taps. Data wins over postId when both are present, and when
        // neither key is there no fetch starts.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            back_indicator = bundle.getInt("back_indicator", 0);
            browse_indicator = bundle.getInt("browse_indicator", 0);
            allsharedpreference.setShared_Int("FROM_BROWSE",browse_indicator);
            if (browse_indicator == 1) {
                findViewById(R.id.layoutSeeAll).setVisibility(View.GONE);
            } else {
                findViewById(R.id.layoutSeeAll).setVisibility(View.VISIBLE);
            }

            if (bundle.containsKey("Data")) {
                // The serialized post fills album at once, so taps made before the reply already
                // have a post to act on. The fetch by its ID then replaces it with the server's
                // copy.
                album = (ListAllPostData) bundle.getSerializable("Data");
                Fetch_all_Home_Screen_Categories(album.getPostID());
            } else if (bundle.containsKey("postId")) {
                String postId = bundle.getString("postId");
                Fetch_all_Home_Screen_Categories(postId);
            }
        }

        // An own post opens the viewer's own profile page; anyone else's opens the other-profile
        // screen with the post, the author's ID and the browse mode. The check compares the stored
        // USERID with album.getuSERID(), and the whole tap is ignored when back_indicator is 1.
        layoutViewProfile.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (back_indicator != 1) {
                if (allsharedpreference.getShared_String("USERID").equals(album.getuSERID())) {
                    Intent intent = new Intent(OtherUserPostDetailActivity.this, UserProfilePageActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(OtherUserPostDetailActivity.this, AccountOtherProfileActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", album);
                    bundle.putString("UserID", album.getuSERID());
                    bundle.putInt("FromBrowse", browse_indicator);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }
    });

        // Behaves the same as the layoutViewProfile handler, attached to the second profile area.
        // A change to one handler needs the same change in the other.
        findViewById(R.id.layoutProfile).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (back_indicator != 1) {
                if (allsharedpreference.getShared_String("USERID").equals(album.getuSERID())) {
                    Intent intent = new Intent(OtherUserPostDetailActivity.this, UserProfilePageActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(OtherUserPostDetailActivity.this, AccountOtherProfileActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", album);
                    bundle.putString("UserID", album.getuSERID());
                    bundle.putInt("FromBrowse", browse_indicator);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }
    });

        // ACTION_DIAL only opens the dialer with the number filled in; the user still presses
        // call, so no call permission is needed. The fetch sets layoutCall to GONE for both post
        // types.
        layoutCall.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openDialPad(album.getUserInformation().getPhoneNumber());
        }

    });

        // Exactly one record of media type 2 plays directly. Any other gallery, including one with
        // several videos, opens the full gallery with all records. The count check runs first, so
        // get(0) is reached only when the list has exactly one item.
        imageViewLogo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //check whether it is a video
            if (album.getGalleryRecordsInformation().size() == 1 && album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                openPlayVideoActivity(album.getGalleryRecordsInformation().get(0).getVideoInformation());
            } else {
                Intent intent = new Intent(getApplicationContext(), ViewGalleryActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("GalleryData", (Serializable) album.getGalleryRecordsInformation());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    });

        // Reads only the first record and plays it when it has media type 2. get(0) assumes the
        // gallery has at least one record when the icon is tapped.
        findViewById(R.id.playicon).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                openPlayVideoActivity(album.getGalleryRecordsInformation().get(0).getVideoInformation());
            }
        }
    });


        // sharePost records the share on the backend independently of the link step, so the share
        // is counted even if building the link fails later. Indicator 1 makes shareDirectLink open
        // a text share chooser.
        layoutShare.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sharePost();
            if(album.getWhetherFirebaseLinkGenerated()){
                shareDirectLink(1,album.getFirebaseLink());
            }
            else{
                generateNewLink(album,1);
            }
        }
    });

        // A true flag opens comments for a result with request code 3, which onActivityResult uses
        // to update the count. False shows a denial toast. A null flag makes the tap do nothing,
        // although the fetch leaves the section visible in that case.
        OtherUserPostDetailActivity.this.findViewById(R.id.layoutComments).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(album.getWhetherCanComments()!=null){
                if(album.getWhetherCanComments()){
                    Intent intent = new Intent(OtherUserPostDetailActivity.this, CommentsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Data", album);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 3);
                }
                else{
                    commonMethods.showToast("Permission denied");
                }
            }
        }
    });

        // A chat with oneself is refused. Otherwise the author's ID from album.getUSERID() goes to
        // createFetchIndividualChat, which opens the chat room on success.
        layoutMessage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (allsharedpreference.getShared_String("USERID").equals(album.getUSERID())) {
                commonMethods.showToast("Can't initiate chat to self");
            } else {
                createFetchIndividualChat(album.getUSERID());
            }
        }
    });

        // A null calling flag is treated as allowed, false is refused with a toast, and true is
        // allowed. An allowed call still stops when the post is the viewer's own; otherwise
        // callToUser logs the call before the dialing path runs.
        cardViewCall.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(album.getWhetherCanCalls()!=null){
                if(album.getWhetherCanCalls()){
                    if (allsharedpreference.getShared_String("USERID").equals(album.getUSERID())) {
                        commonMethods.showToast("Can't make call to self");
                    } else {
                        callToUser();
                    }
                }
                else
                {
                    commonMethods.showToast("Permission denied");
                }
            }
            else{
                if (allsharedpreference.getShared_String("USERID").equals(album.getUSERID())) {
                    commonMethods.showToast("Can't make call to self");
                } else {
                    callToUser();
                }
            }
        }
    });

        layoutSave.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            saveUnSavePost();
        }
    });

        // The status card opens the text-status screen with the whole post; openStatusPage
        // vibrates first.
        cardViewStatus.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openStatusPage(album);
        }
    });

        // The like is toggled locally before the request: flip the flag, swap the icon, move the
        // count by one, then call likePost. likePost picks its endpoint from the flipped flag, so
        // the flip must come first. For example, 5 likes and not liked becomes 6 and liked, and a
        // second tap returns to 5. At 0 the count text is blank instead of 0.
        layoutLike.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            album.setWhetherLiked(!album.getWhetherLiked());
            if (album.getWhetherLiked()) {
                imageViewLike.setImageDrawable(getResources().getDrawable(R.drawable.like_ctive));
                album.setNoOfLikes(album.getNoOfLikes()+ 1);
            }
            else{
                imageViewLike.setImageDrawable(getResources().getDrawable(R.drawable.like_inactive));
                album.setNoOfLikes(album.getNoOfLikes()-1);
            }

            if (album.getNoOfLikes() > 0)
                txtLikes.setText(String.valueOf(album.getNoOfLikes()));
            else
                txtLikes.setText("");
            likePost();
        }
    });

        // The overflow menu sends its clicks to onMenuItemClick on this activity, which handles
        // report, follow and copy link.
        imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(OtherUserPostDetailActivity.this,imageViewMenu);
                popupMenu.getMenuInflater().inflate(R.menu.layout_other_user_post_menu,popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(OtherUserPostDetailActivity.this);
                popupMenu.show();
            }
        });

    }

    /**
     * Picks the best available source. Once all resolutions are converted it uses the first
     * converted resolution; otherwise the processed original; otherwise the raw upload. Each
     * branch passes the thumbnail info as ImageData and starts the player from the application
     * context, which requires the FLAG_ACTIVITY_NEW_TASK that each branch sets.
     */
    private void openPlayVideoActivity(VideoInformation videoInformation) {
        if (videoInformation.getWhetherAllResoulutionConverted()) {
            startActivity(new Intent(getApplicationContext(), PlayFullSizeVideo.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("ImageData", videoInformation.getImageInformation())
                    .putExtra("url", videoInformation.getAllVideoResolutions().get(0).getURL()));
        } else if(videoInformation.getWhetherVideoProcessed()) {
            startActivity(new Intent(getApplicationContext(), PlayFullSizeVideo.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("ImageData", videoInformation.getImageInformation())
                    .putExtra("url", videoInformation.getVideoOriginalURL()));
        }
        else{
            startActivity(new Intent(getApplicationContext(), PlayFullSizeVideo.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("ImageData", videoInformation.getImageInformation())
                    .putExtra("url", videoInformation.getVideoRawUrl()));
        }
        // The fade applies to the transition that was just started, so this call must stay after
        // startActivity.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void openStatusPage(ListAllPostData listAllPostData) {
        Utility.vibrate(getApplicationContext());
        Intent intent = new Intent(getApplicationContext(), CreateTextStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PostData", listAllPostData);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Logs a call to the author on the backend, tagged with the post through Whether_Post true and
     * PostID. The dialing path runs only after the server reports success. A saved link goes
     * straight to shareDirectLink with indicator 3; otherwise generateNewLink builds and saves a
     * link first, and both routes end in Utility.placeCall. A reply with success false, or an HTTP
     * error, shows the server's message instead.
     */
    private void callToUser() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Other_USERID", album.getUserInformation().getuSERID());
        jsonObject.addProperty("Whether_Post", true);
        jsonObject.addProperty("PostID", album.getPostID());

        final Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).callUser(jsonObject);
        try {
            // enqueue is asynchronous, and Retrofit on Android delivers these callbacks on the
            // main thread, so they can touch views directly. The surrounding try only catches
            // exceptions thrown while enqueueing, not those thrown inside the callbacks.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject1 = response.body();
                        CreateIndividualChatResponse createIndividualChatResponse = new Gson().fromJson(jsonObject1,CreateIndividualChatResponse.class);
                        if (createIndividualChatResponse.getSuccess()) {
                            String phoneNumber = album.getUserInformation().getPhoneNumber();
                            if (album.getWhetherFirebaseLinkGenerated()) {
                                shareDirectLink(3, album.getFirebaseLink());
                            } else {
                                generateNewLink(album, 3);
                            }
                        }
                        else{
                            commonMethods.showToast(createIndividualChatResponse.getExtras().getMsg());
                        }
                    } else {
                        // Error bodies here are parsed as the same chat response type and its
                        // message is shown. The session-expiry handling the other requests use is
                        // not applied.
                        CreateIndividualChatResponse createIndividualChatResponse = new Gson().fromJson(response.errorBody().charStream(), CreateIndividualChatResponse.class);
                        commonMethods.showToast(createIndividualChatResponse.getExtras().getMsg());
                        return;
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast(t.getMessage());
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Lays out the media area according to gallery size. Everything is reset first, so a rebind
     * starts from the same state. Two or three records show the first one large with a 1/n
     * counter. Four or more show a grid of the first four with a +k badge. A single record shows
     * alone, with a play icon when it has media type 2. An empty list matches no branch and leaves
     * multiposts visible from the reset.
     */
    private void createCollageView(ListAllPostData backendData) {

        imageViewLogo.setVisibility(View.GONE);
        findViewById(R.id.playicon).setVisibility(View.GONE);
        findViewById(R.id.videofound).setVisibility(View.GONE);
        findViewById(R.id.multiposts).setVisibility(View.VISIBLE);
        findViewById(R.id.imagefound).setVisibility(View.GONE);
        findViewById(R.id.countcard).setVisibility(View.GONE);
        findViewById(R.id.image1p).setVisibility(View.GONE);
        findViewById(R.id.image2p).setVisibility(View.GONE);
        findViewById(R.id.image3p).setVisibility(View.GONE);

        // Two or three records; for 3 the counter reads 1/3. Only the first record is drawn, and a
        // tap on the container opens the gallery with all of them.
        if (backendData.getGalleryRecordsInformation().size() > 1 && backendData.getGalleryRecordsInformation().size() < 4) {
            //normal view with only the images incuded

            findViewById(R.id.containerfor1).setVisibility(View.VISIBLE);
            findViewById(R.id.containerfor4ormore).setVisibility(View.GONE);
            findViewById(R.id.multiposts).setVisibility(View.GONE);
            findViewById(R.id.imagefound).setVisibility(View.GONE);
            findViewById(R.id.videofound).setVisibility(View.GONE);
            findViewById(R.id.playicon).setVisibility(View.GONE);
            imageViewLogo.setVisibility(View.VISIBLE);

            findViewById(R.id.countcard).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.count)).setText("1/" + backendData.getGalleryRecordsInformation().size());

            // Type 2 draws the video's thumbnail and shows the play icon; any other type draws the
            // image's original.
            if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                findViewById(R.id.playicon).setVisibility(View.VISIBLE);

                Glide.with(getApplicationContext())
                        .load(backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal())
                        .into(imageViewLogo);
            } else {
                findViewById(R.id.playicon).setVisibility(View.GONE);
                Glide.with(getApplicationContext())
                        .load(backendData.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal())
                        .into(imageViewLogo);
            }

            findViewById(R.id.containerfor1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNextFullMediaViewActivity(backendData);
                }
            });

        } else if (backendData.getGalleryRecordsInformation().size() >= 4) {
//            4 or more than 4
            findViewById(R.id.playicon).setVisibility(View.GONE);

            // Four or more records. Each of the first four slots draws the video thumbnail for
            // type 2 and the image otherwise. Slots one to three also show their play overlay for
            // type 2; slot four has none.
            findViewById(R.id.containerfor4ormore).setVisibility(View.VISIBLE);
            findViewById(R.id.containerfor1).setVisibility(View.GONE);

            if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                findViewById(R.id.image1).setVisibility(View.VISIBLE);
                findViewById(R.id.image1p).setVisibility(View.VISIBLE);

                ((ImageView) findViewById(R.id.image1)).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .load(backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal())
                        .into(((ImageView) findViewById(R.id.image1)));
            } else {
                findViewById(R.id.image1).setVisibility(View.VISIBLE);

                ((ImageView) findViewById(R.id.image1)).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .load(backendData.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal())
                        .into(((ImageView) findViewById(R.id.image1)));
            }

            if (backendData.getGalleryRecordsInformation().get(1).getMediaType() == 2) {
                findViewById(R.id.image2).setVisibility(View.VISIBLE);
                findViewById(R.id.image2p).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .load(backendData.getGalleryRecordsInformation().get(1).getVideoInformation().getImageInformation().getImageOriginal())
                        .into(((ImageView) findViewById(R.id.image2)));
            } else {
                findViewById(R.id.image2).setVisibility(View.VISIBLE);

                Glide.with(getApplicationContext())
                        .load(backendData.getGalleryRecordsInformation().get(1).getImageInformation().getImageOriginal())
                        .into(((ImageView) findViewById(R.id.image2)));
            }

            if (backendData.getGalleryRecordsInformation().get(2).getMediaType() == 2) {
                findViewById(R.id.image3).setVisibility(View.VISIBLE);
                findViewById(R.id.image3p).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .load(backendData.getGalleryRecordsInformation().get(2).getVideoInformation().getImageInformation().getImageOriginal())
                        .into(((ImageView) findViewById(R.id.image3)));
            } else {
                findViewById(R.id.image3).setVisibility(View.VISIBLE);

                Glide.with(getApplicationContext())
                        .load(backendData.getGalleryRecordsInformation().get(2).getImageInformation().getImageOriginal())
                        .into(((ImageView) findViewById(R.id.image3)));
            }

            if (backendData.getGalleryRecordsInformation().get(3).getMediaType() == 2) {
                findViewById(R.id.image4).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext())
                        .load(backendData.getGalleryRecordsInformation().get(3).getVideoInformation().getImageInformation().getImageOriginal())
                        .into(((ImageView) findViewById(R.id.image4)));
            } else {
                findViewById(R.id.image4).setVisibility(View.VISIBLE);

                Glide.with(getApplicationContext())
                        .load(backendData.getGalleryRecordsInformation().get(3).getImageInformation().getImageOriginal())
                        .into(((ImageView) findViewById(R.id.image4)));
            }

            // The badge counts the records beyond the four drawn: 7 records show +3, and exactly 4
            // records show no badge.
            if (backendData.getGalleryRecordsInformation().size() > 4) {
                TextView anymoreimages = findViewById(R.id.anymoreimages);
                anymoreimages.setVisibility(View.VISIBLE);
                anymoreimages.setText("+" + (backendData.getGalleryRecordsInformation().size() - 4));
            }

            // Tapping slot one plays its video directly. Every other tap in the grid reaches the
            // container listener and opens the gallery.
            findViewById(R.id.image1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                        openPlayVideoActivity(backendData.getGalleryRecordsInformation().get(0).getVideoInformation());
                    } else
                        openNextFullMediaViewActivity(backendData);
                }
            });

            findViewById(R.id.containerfor4ormore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNextFullMediaViewActivity(backendData);
                }
            });

        } else if (backendData.getGalleryRecordsInformation().size() == 1 && backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
            // A single video uses the same single-item container as the image case, with the play
            // icon and the video's thumbnail.
            findViewById(R.id.multiposts).setVisibility(View.GONE);
            findViewById(R.id.imagefound).setVisibility(View.GONE);
            findViewById(R.id.videofound).setVisibility(View.GONE);
            findViewById(R.id.containerfor4ormore).setVisibility(View.GONE);
            findViewById(R.id.containerfor1).setVisibility(View.VISIBLE);
            imageViewLogo.setVisibility(View.VISIBLE);

            if (backendData.getGalleryRecordsInformation().size() == 1) {
                findViewById(R.id.playicon).setVisibility(View.VISIBLE);
            }

            Glide.with(getApplicationContext())
                    .load(backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal())
                    .into(imageViewLogo);
        } else if (backendData.getGalleryRecordsInformation().size() == 1 && backendData.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
            // A single image shows with no play icon, and the original image is drawn.
            findViewById(R.id.multiposts).setVisibility(View.GONE);
            findViewById(R.id.imagefound).setVisibility(View.GONE);
            findViewById(R.id.videofound).setVisibility(View.GONE);
            findViewById(R.id.containerfor1).setVisibility(View.VISIBLE);
            findViewById(R.id.containerfor4ormore).setVisibility(View.GONE);
            findViewById(R.id.playicon).setVisibility(View.GONE);
            imageViewLogo.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext())
                    .load(backendData.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal())
                    .into(imageViewLogo);
        }
    }

    /**
     * Opens the gallery with album's records rather than the parameter's; the callers pass album,
     * so both lists are the same. The cast needs the list to be Serializable and throws
     * ClassCastException otherwise.
     */
    private void openNextFullMediaViewActivity(ListAllPostData backendData) {
        Utility.vibrate(OtherUserPostDetailActivity.this);
        Intent intent = new Intent(OtherUserPostDetailActivity.this, ViewGalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("GalleryData", (Serializable) album.getGalleryRecordsInformation());
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Chooses unsave when album says the post is saved and save otherwise. On success it refetches
     * the post, so the icon and save count come from the server. In error bodies, code 1 is
     * treated as an expired session (clear all preferences and go to the splash screen), code 2
     * shows the server's message, and other codes stay silent.
     */
    private void saveUnSavePost() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", album.getPostID());

        APIService apiService = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> call;
        if (album.getWhether_Post_Saved()) {
            call = apiService.unSavePost(jsonObject);
        } else
            call = apiService.savePost(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject1 = response.body();
                        GetPostDetailsReponse fetchAllPostsResponse = new Gson().fromJson(jsonObject1, GetPostDetailsReponse.class);
                        // A body that reports success false changes nothing on screen.
                        if (fetchAllPostsResponse.getSuccess()) {
                            Fetch_all_Home_Screen_Categories(album.getPostID());
                        }

                    } else {
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }
                        return;
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Request code 3 is the comments screen. On RESULT_OK its Comments extra, default 0, is
     * written into txtCalls, the same view the fetch uses for the comment count.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                int Comments = data.getIntExtra("Comments", 0);
                txtCalls.setText(String.valueOf(Comments));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Example: instance A is open, B is created and finishes A, then A is destroyed. By that
        // time the field points at B, so this check stops A from clearing it.
        if (postDetailActivity == this) {
            postDetailActivity = null;
        }
    }

    /**
     * Runs after the like tap has flipped album's flag, so a true flag sends the like and a false
     * one removes it. A successful reply is parsed but not applied, so the screen keeps its local
     * state. Only error code 1 is acted on, as an expired session.
     */
    private void likePost() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", album.getPostID());

        APIService apiService = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> call;
        if (album.getWhetherLiked()) {
            call = apiService.giveLikeToPost(jsonObject);
        } else {
            call = apiService.removeLikeToUser(jsonObject);
        }

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        GetPostDetailsReponse fetchAllPostsResponse = new Gson().fromJson(jsonObject, GetPostDetailsReponse.class);

                    } else {
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        }
                        return;
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Uri.fromParts builds a tel URI from the raw number and encodes characters that a URI would
     * otherwise misread.
     */
    private void openDialPad(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
        startActivity(intent);
    }

    /**
     * Sends the given value as Other_USERID; the only caller passes the author's user ID. A
     * success reply carries the room data, which opens NewChatRoomActivity. A reply with success
     * false shows the server's message.
     */
    private void createFetchIndividualChat(String phoneNumberUser) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Other_USERID", phoneNumberUser);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).createIndividualChatRoom(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject1 = response.body();
                        CreateIndividualChatResponse createIndividualChatResponse = new Gson().fromJson(jsonObject1, CreateIndividualChatResponse.class);
                        if (createIndividualChatResponse.getSuccess()) {
                            Intent intent = new Intent(OtherUserPostDetailActivity.this, NewChatRoomActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ChatRoomData", createIndividualChatResponse.getExtras().getData());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            commonMethods.showToast(createIndividualChatResponse.getExtras().getMsg());
                        }

                    } else {
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call,  Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Only tells the backend that the post was shared. The reply is not used to update txtShares,
     * and error codes 1 and 2 are handled as in the other requests.
     */
    private void sharePost() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", album.getPostID());
        final Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).postShares(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject1 = response.body();
                        GetPostDetailsReponse fetchAllPostsResponse = new Gson().fromJson(jsonObject1, GetPostDetailsReponse.class);
                    } else {
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }
                        return;
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Shares the post's public link as plain text through a chooser, with an empty subject.
     */
    private void shareContent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String shareBody = "Checkout my call kisan post \n" +
                album.getPostPublicLink();
        String shareSub = "";
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(intent, "Share via"));

    }

    /**
     * Builds the report dialog around a vertical list of reasons. A row tap calls OnClickReport,
     * and the report button reports whichever reason the adapter's getPosition returns; both close
     * the dialog first. The dialog is stored in alertDialogListAllReports so those handlers can
     * close it.
     */
    private void reportPopUp(List<ReportData> reportData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.layout_report_popup, null);
        builder.setView(view);
        alertDialogListAllReports = builder.create();

        try {
            Button buttonReport = view.findViewById(R.id.buttonReport);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            RecyclerView.LayoutManager needsLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(needsLayoutManager);
            ReportListAdapter reportListAdapter = new ReportListAdapter(this, reportData, this);
            recyclerView.setAdapter(reportListAdapter);

            ImageView imageViewClose = view.findViewById(com.callkisan.android.R.id.imageViewClose);
            imageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialogListAllReports.dismiss();
                }
            });

            buttonReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialogListAllReports.dismiss();
                    reportPost(reportData.get(reportListAdapter.getPosition()));
                }
            });

        } catch (Exception e) {
            // An exception while wiring the views is only logged; the dialog is still positioned
            // and shown below.
            e.printStackTrace();
        }
        // The window exists once create has run, so the gravity and animation style are set here,
        // before show, so that the opening animation uses them.
        alertDialogListAllReports.getWindow().setGravity(Gravity.CENTER);
        alertDialogListAllReports.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialogListAllReports.show();

    }

    /**
     * Fetches the report reasons and opens the dialog only when at least one arrived. The reasons
     * are appended to the cache. The menu calls this only while the cache is empty, so this path
     * does not build up duplicate sets.
     */
    private void listAllReports() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchAllReports(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        FetchAllReportsResponse fetchAllReports = new Gson().fromJson(jsonObject, FetchAllReportsResponse.class);
                        fetchAllReports.getExtras().getData();
                        albumListReports.addAll(fetchAllReports.getExtras().getData());

                        if (albumListReports.size() > 0) {
                            reportPopUp(albumListReports);
                        }
                    } else {
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }
                        return;
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Sends the chosen reason's ReportID together with the post ID. Success opens the confirmation
     * popup; a reply with success false shows nothing.
     */
    private void reportPost(ReportData reportData) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", album.getPostID());
        jsonObject.addProperty("ReportID", reportData.getReportID());

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).reportPost(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject1 = response.body();
                        GetPostDetailsReponse fetchAllPostsResponse = new Gson().fromJson(jsonObject1, GetPostDetailsReponse.class);
                        if (fetchAllPostsResponse.getSuccess()) {
                            successReportPopup();
                        }
                    } else {
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }
                        return;
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * The OK button closes the popup and then goes back, so reporting a post also leaves this
     * screen.
     */
    private void successReportPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.layout_report_success_pop_up, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        try {
            TextView textView = view.findViewById(R.id.txtOk);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.show();

    }

    private void setSliderImages() {
    }

    /**
     * Fills chipGroup with one clickable chip per tag. Both branches build the same chips, but the
     * second clears the group first, so calling this again replaces the chips instead of
     * appending. For example, a group holding 3 chips given the list rice, wheat ends with 2
     * chips. A null list leaves the group untouched.
     */
    private void addProducts(List<String> strings, ChipGroup chipGroup) {
        if (strings != null) {
            if (chipGroup.getChildCount() == 0) {
                for (String tag : strings) {
                    Chip chip = new Chip(this);
                    int chipBackgroundColor = getResources().getColor(R.color.dodger_blue);
                    chip.setTextColor(chipBackgroundColor);
                    chip.setText(tag);
                    chipGroup.addView(chip);

                    // Each chip opens the tag screen with indicator 2 and its own tag. The loop
                    // variable is a fresh effectively-final value on each iteration, so every
                    // listener keeps its own text.
                    chip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OtherUserPostDetailActivity.this, TagsOtherProfileActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("indicator", 2);
                            bundle.putString("Tag", tag);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                }
            } else {
                chipGroup.removeAllViews();
                for (String tag : strings) {
                    Chip chip = new Chip(this);
                    int chipBackgroundColor = getResources().getColor(R.color.dodger_blue);
                    chip.setTextColor(chipBackgroundColor);
                    chip.setText(tag);
                    chipGroup.addView(chip);

                    chip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OtherUserPostDetailActivity.this, TagsOtherProfileActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("indicator", 2);
                            bundle.putString("Tag", tag);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    /**
     * Despite its name, this fetches the details of one post by ID and binds the whole screen from
     * them. It runs on open and again after a successful save or follow change, so every step here
     * must be safe to repeat on the same views. layoutMain stays hidden and the progress bar shows
     * until a successful body arrives; after a failed refetch the earlier bound content is shown
     * again. A body that reports success false changes nothing else, so
     * both stay as they are.
     */
    private void Fetch_all_Home_Screen_Categories(String postId) {
        // layoutMain is hidden while the request runs. The success branch shows it again; the
        // failure branches do so only after an earlier successful bind.
        progressBar.setVisibility(View.VISIBLE);
        findViewById(R.id.layoutMain).setVisibility(View.GONE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("PostID", postId);
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchUserPostDetails(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject1 = response.body();
                        GetPostDetailsReponse fetchAllPostsResponse = new Gson().fromJson(jsonObject1, GetPostDetailsReponse.class);
                        if (fetchAllPostsResponse.getSuccess()) {
                            layoutTotal.setVisibility(View.VISIBLE);
                            // The post object arrives as extras.getPostID(), which returns the
                            // whole ListAllPostData. It replaces album outright, so local changes
                            // such as a like toggle give way to the server's state.
                            album = fetchAllPostsResponse.getExtras().getPostID();
                            if (album.getWhetherBoostedPost()) {
                                btn_featured.setVisibility(View.VISIBLE);
                            } else {
                                btn_featured.setVisibility(View.GONE);
                            }
                            txtLocation.setText(Utility.getDisplayString(album.getAddressInformation().getAddress()));
                            txtName.setText(album.getUserInformation().getName());
                            txtSummery.setText(album.getUserInformation().getSummary());
                            txtTime.setText(Utility.getOrderNewDate(album.getCreatedAt()));
                            txtShares.setText(String.valueOf(album.getNoOfShares()));
                            txtSaves.setText(String.valueOf(album.getNoOfSaves()));
                            // Comment and like counts are written only when above zero; at zero
                            // the views keep whatever text they already had.
                            if (album.getNoOfComments() > 0) {
                                txtCalls.setText(String.valueOf(album.getNoOfComments()));
                            }
                            if (album.getNoOfLikes() > 0) {
                                txtLikes.setText(String.valueOf(album.getNoOfLikes()));
                            }

                            txtCategoryType.setText(album.getUserInformation().getuSERNAME());
                            textCategoryName.setText(album.getUserInformation().getName());
                            // The follow flag is read in its own try. If reading it throws,
                            // whetherFollowing becomes false and txtFollow keeps whatever it
                            // showed before.
                            try {
                                whetherFollowing = album.getUserInformation().getWhether_Following();
                                if (whetherFollowing) {
                                    txtFollow.setTextColor(getResources().getColor(R.color.warm_grey));
                                    txtFollow.setText("Following");
                                } else {
                                    txtFollow.setTextColor(getResources().getColor(R.color.dodger_blue));
                                    txtFollow.setText("Follow");
                                }
                            } catch (Exception e) {
                                whetherFollowing = false;
                            }
                            // The profile picture loads only when the author has one; otherwise
                            // the view keeps its current image.
                            if (album.getUserInformation().getWhetherImageAvailable()) {
                                Picasso.get().load(album.getUserInformation().getImageInformation().getImage550()).into(imageViewProfile);
                            }

                            // Post type 1 shows the price block, the transaction type, the
                            // category and the tap target for related posts; any other type hides
                            // them. Both branches hide layoutCall and layoutMessage.
                            if(album.getPostType()==1){
                                //Post Table
                                layoutCall.setVisibility(View.GONE);
                                layoutPost.setVisibility(View.VISIBLE);
                                layoutMessage.setVisibility(View.GONE);
                                layoutPriceDetails.setVisibility(View.VISIBLE);
                                txtTransactionType.setText(album.getTransactionTypeName());
                                // Transport posts replace the single location line with the from
                                // and to addresses and the available date.
                                if (album.getWhetherCanTransport()) {
                                    layoutTransport.setVisibility(View.VISIBLE);
                                    txtLocation.setVisibility(View.GONE);
                                    txtFromAddress.setText("From: " + Utility.getDisplayString(album.getAddressInformation().getAddress()));
                                    txtToAddress.setText("To  : " + Utility.getDisplayString(album.getDropAddressInformation().getAddress()));
                                    txtAvailableDate.setText("Available Date: " + Utility.getOrderDate(album.getTransportionDate()));
                                } else {
                                    txtLocation.setVisibility(View.VISIBLE);
                                    layoutTransport.setVisibility(View.GONE);
                                }
                                txtQuantity.setText(String.valueOf(album.getQuantity()));

                                // The price comes as a string. An integer above 0 is shown through
                                // getIndianFormatPrice; 0 or less hides it. If parseInt throws, a
                                // decimal parse is tried next: 250.5 is shown unformatted as ₹.
                                // 250.5, and 0.0 hides the price. A null price fails both parses
                                // and leaves visibility as it was.
                                try {
                                    if (Integer.parseInt(album.getPrice()) > 0) {
                                        txtPrice.setVisibility(View.VISIBLE);
                                        txtPrice.setText("₹. " + Utility.getIndianFormatPrice(album.getPrice()));
                                    } else {
                                        txtPrice.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    try {
                                        if (album.getPrice() != null) {
                                            double i = Double.parseDouble(album.getPrice());
                                            if (i > 0) {
                                                txtPrice.setText("₹. " + album.getPrice());
                                                txtPrice.setVisibility(View.VISIBLE);
                                            } else {
                                                txtPrice.setVisibility(View.GONE);
                                            }
                                        }

                                    } catch (Exception e1) {
                                    }
                                    e.printStackTrace();
                                }
                                txtCategoryName.setText(album.getCategoryName());

                                // The category and transaction icons load only when their data
                                // marks an image as available.
                                if (album.getCategoryData().getWhetherImageAvailable()) {
                                    Picasso.get().load(album.getCategoryData().getImageInformation().getImage550()).into(imageViewCategory);
                                }

                                if (album.getTransactionTypeData().getWhetherImageAvailable()) {
                                    Picasso.get().load(album.getTransactionTypeData().getImageInformation().getImage550()).into(imageViewTransaction);
                                }
                            }
                            else{
                                layoutCall.setVisibility(View.GONE);
                                layoutMessage.setVisibility(View.GONE);
                                layoutPriceDetails.setVisibility(View.GONE);
                                layoutPost.setVisibility(View.GONE);
                            }


                            // Chooses the distance origin. In browse mode with a search location
                            // set, it uses the saved search coordinates; otherwise the saved
                            // current ones. Both are parsed from stored strings, so a value that
                            // is not a number throws here, inside onResponse.
                            double usercurrentLatitude = 0;
                            double usercurrentLongitude = 0;
                            if (browse_indicator == 1) {
                                if (allsharedpreference.getShared_Booleen("Is_Search_Location_Set")) {
                                    usercurrentLatitude = Double.parseDouble(allsharedpreference.getShared_String("Search_Latitude"));
                                    usercurrentLongitude = Double.parseDouble(allsharedpreference.getShared_String("Search_Longitude"));
                                } else {
                                    usercurrentLatitude = Double.parseDouble(allsharedpreference.getShared_String("Latitude"));
                                    usercurrentLongitude = Double.parseDouble(allsharedpreference.getShared_String("Longitude"));
                                }
                            } else {
                                usercurrentLatitude = Double.parseDouble(allsharedpreference.getShared_String("Latitude"));
                                usercurrentLongitude = Double.parseDouble(allsharedpreference.getShared_String("Longitude"));
                            }
                            // The result of Utility.CalculationByDistance to the post's location
                            // is rounded by Utility and shown with a km suffix.
                            double distance = Utility.CalculationByDistance(new LatLng(usercurrentLatitude, usercurrentLongitude), new LatLng(album.getAddressInformation().getLocation().getLatitude(), album.getAddressInformation().getLocation().getLongitude()));

                            txtDistance.setText(Utility.roundOfDoubleValue(distance) + " km");
                            layoutViewProfile.setVisibility(View.VISIBLE);

                            if (album.getWhether_Post_Saved()) {
                                imageViewSave.setImageDrawable(getResources().getDrawable(R.drawable.save_active));
                            } else {
                                imageViewSave.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
                            }

                            if (album.getWhetherLiked()) {
                                imageViewLike.setImageDrawable(getResources().getDrawable(R.drawable.like_ctive));
                            } else {
                                imageViewLike.setImageDrawable(getResources().getDrawable(R.drawable.like_inactive));
                            }

                            // Posts with additional info are text statuses. For these the media
                            // frame and description hide, and the coloured card shows the title
                            // with the stored colour and font positions. Other posts get the
                            // collage, with the title as the description. chipGroup is hidden in
                            // both description cases.
                            if (album.getAddInfoAvailable()) {
                                layoutFrame.setVisibility(View.GONE);
                                txtDescription.setVisibility(View.GONE);
                                cardViewStatus.setVisibility(View.VISIBLE);
                                try {

                                    editTextStatus.setText(album.getTitle());
                                    // A failure while applying the colour or font is only logged,
                                    // so the title set just before it still shows.
                                    Utility.setBackgroundColor(album.getAdditionalInformation().getColorPosition(), textBackgroundLayout);
                                    Utility.setTypeFace(getApplicationContext(), album.getAdditionalInformation().getFontPosition(), editTextStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                createCollageView(album);
                                cardViewStatus.setVisibility(View.GONE);
                                if (album.getTitle().length() > 0) {
                                    chipGroup.setVisibility(View.GONE);
                                    txtDescription.setVisibility(View.VISIBLE);
                                    txtDescription.setText(album.getTitle());
                                }
                                else {
                                    chipGroup.setVisibility(View.GONE);
                                    txtDescription.setVisibility(View.GONE);
                                }

                                layoutFrame.setVisibility(View.VISIBLE);

                            }

                            // A null calling flag counts as allowed, matching the call card's tap
                            // handler.
                            if(album.getWhetherCanCalls()!=null) {
                                if (album.getWhetherCanCalls()) {
                                    layoutBottom.setVisibility(View.VISIBLE);
                                } else {
                                    layoutBottom.setVisibility(View.GONE);
                                }
                            }
                            else{
                                layoutBottom.setVisibility(View.VISIBLE);
                            }

                            if(album.getWhetherCanComments()!=null){
                                if (album.getWhetherCanComments()) {
                                    findViewById(R.id.layoutComments).setVisibility(View.VISIBLE);
                                }
                                else{
                                    // INVISIBLE, unlike GONE, keeps the comments section's space,
                                    // so neighbouring items do not shift.
                                    findViewById(R.id.layoutComments).setVisibility(View.INVISIBLE);
                                }
                            }
                            else{
                                findViewById(R.id.layoutComments).setVisibility(View.VISIBLE);
                            }

                            // Utility joins the tags into one string and finds a span at each #;
                            // LinkMovementMethod makes those spans tappable. An empty list hides
                            // the tag text.
                            if (album.getTags().size() > 0) {
                                txtDescriptionTags.setVisibility(View.VISIBLE);
                                String s = Utility.listOfStringsToSingleSpace(album.getTags());
                                ArrayList spans = Utility.getSpans(s, '#');
                                SpannableString ss = new SpannableString(s);
                                Utility.setSpanComment(getApplicationContext(), ss, spans);
                                txtDescriptionTags.setMovementMethod(LinkMovementMethod.getInstance());
                                txtDescriptionTags.setText(ss);
                            } else {
                                txtDescriptionTags.setVisibility(View.GONE);
                            }

                            // The main layout is shown here, or on failure when an earlier
                            // fetch already bound it.
                            postBound = true;
                            progressBar.setVisibility(View.GONE);
                            findViewById(R.id.layoutMain).setVisibility(View.VISIBLE);
                        }

                    } else {
                        // An HTTP error still ends the loading state. Code 1 clears preferences
                        // and goes to the splash screen without a toast; code 2 shows the server's
                        // message.
                        progressBar.setVisibility(View.GONE);
                        if (postBound) {
                            findViewById(R.id.layoutMain).setVisibility(View.VISIBLE);
                        }
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }
                        return;
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure ends loading the same way and restores layoutMain only
                    // after an earlier successful bind.
                    progressBar.setVisibility(View.GONE);
                    if (postBound) {
                        findViewById(R.id.layoutMain).setVisibility(View.VISIBLE);
                    }
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            // An exception while enqueueing hides the progress bar but leaves layoutMain hidden.
            progressBar.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * The slider and page callbacks exist to satisfy the implemented interfaces and do nothing.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Reports views of the given post IDs in one request, built by serialising a
     * ContactSyncRequest to JSON. The outcome, including any failure, is ignored.
     */
    private void updatePostInsightViews(List<String> strings) {

        ContactSyncRequest contactSyncRequest = new ContactSyncRequest();
        contactSyncRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        contactSyncRequest.setUserid(allsharedpreference.getShared_String("USERID"));
        contactSyncRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        contactSyncRequest.setPostArray(strings);
        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).postInsightViewMultipleTimes(new Gson().toJsonTree(contactSyncRequest).getAsJsonObject());
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    response.isSuccessful();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Report reuses the cached reasons or fetches them. Follow calls followUser at once, without
     * the confirmation the Follow text shows when unfollowing. Copy link uses indicator 2 through
     * the saved or newly built link. The method returns false for every item.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()){
            case R.id.report:
                if (albumListReports.size() > 0) {
                    reportPopUp(albumListReports);
                } else {
                    listAllReports();
                }
                break;
            case R.id.follow:
                followUser();
                break;
            case R.id.copy_ink:
                if (album.getWhetherFirebaseLinkGenerated()) {
                    shareDirectLink(2, album.getFirebaseLink());
                } else
                    generateNewLink(album, 2);
        }
        return false;
    }

    /**
     * Acts on a ready link according to the indicator. 1 opens a text share chooser with the title
     * and link; 2 copies the link and confirms with a toast; 3 places the call. Any other value
     * does nothing. For 3 the link is not used, so generateNewLink can pass an empty string.
     */
    private void shareDirectLink(int indicator, String firebaseDynamicLink) {
        //indicator -> 1 share, 2 copy, 3 call
        if (indicator == 1) {
            String msg = album.getTitle() + " " + firebaseDynamicLink;
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, firebaseDynamicLink);
                intent.putExtra(Intent.EXTRA_TEXT, msg);
                startActivity(Intent.createChooser(intent, "choose one"));

            } catch (Exception e) {
            }
        } else if (indicator == 2) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(firebaseDynamicLink);
            commonMethods.showToast("Copied to clipboard");
        } else if (indicator == 3) {
            // This can run from a network or link callback after the user has left, so the call is
            // skipped when the activity is finishing.
            if (!isFinishing()) {
                Utility.placeCall(this, album.getUserInformation().getPhoneNumber(), album);
            }
        }
    }

    /**
     * Downloads an image in the background and shares it with a message. doInBackground fetches
     * url[0] into a Bitmap. onPostExecute, on the main thread, writes it to sample.png in the
     * external cache, exposes it through a FileProvider URI, grants that URI to every app the
     * chooser can resolve, and starts the chooser. As an inner class it uses this activity's
     * startActivity.
     */
    public class GetImageFromUrl extends AsyncTask<String, Void, Bitmap> {
        public ImageView imageView;
        public Context context;
        Uri mInvitationUrl;
        String msg;
        Bitmap bitmap;

        public GetImageFromUrl(ImageView imageView, Context context, Uri mInvitationUrl, String msg) {
            this.imageView = imageView;
            this.context = context;
            this.mInvitationUrl = mInvitationUrl;
            this.msg = msg;
        }

        @Override
        protected Bitmap doInBackground(String... url) {

            String stringUrl = url[0];
            bitmap = null;
            try {

                // A malformed URL throws MalformedURLException, which is an IOException, so it
                // lands in the same catch and the task returns null.
                URL newurl = new URL(stringUrl);

                // try-with-resources closes the stream whether or not decoding succeeds;
                // decodeStream returns null for data it cannot decode.
                try (InputStream in = newurl.openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }

            } catch (IOException e) {
                e.printStackTrace();

            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, mInvitationUrl.toString());
            intent.putExtra(Intent.EXTRA_TEXT, msg);

            try {
                File file = new File(context.getExternalCacheDir(), "sample.png");
                try (FileOutputStream fOut = new FileOutputStream(file)) {
                    // A null bitmap throws here. The outer catch logs it, and the chooser still
                    // starts, without an attached stream.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                }
                // setReadable(true, true) makes the file readable by its owner only; other apps
                // read it through the granted URI.
                file.setReadable(true, true);
                Uri fileURI = FileProvider.getUriForFile(context, "com.greentoad.turtlebody.mediapicker.greentoad.turtlebody.mediaprovider", file);
                intent.putExtra(Intent.EXTRA_STREAM, fileURI);
                List<ResolveInfo> resInfoList =
                        context.getPackageManager().queryIntentActivities(Intent.createChooser(intent, "Share Link"),
                                PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    // Read and write grants go to each package resolved for the chooser, because
                    // the target the user will pick is not known in advance.
                    context.grantUriPermission(packageName, fileURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Setting the type again replaces text/plain, so the chooser offers apps that accept
            // images.
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(intent, "Share Link"));
        }
    }

    /**
     * Builds a short dynamic link for the post, then hands it to updateDynamicLink with the same
     * indicator. The preview title falls back to the category name when the post title is empty.
     * The preview image is the first gallery item's original image when it is an image (type 1),
     * or the video thumbnail when one is available. Otherwise it stays an empty string. The link
     * query is assembled literally; postId 17 with postType 1 gives "?postId=17?postType=1". A
     * failed build hides the progress bar, still places a call, and otherwise shows a message.
     */
    private void generateNewLink(ListAllPostData postData, int indicator) {
        // The progress bar stays up while the link is built; updateDynamicLink shows it again for
        // the save.
        progressBar.setVisibility(View.VISIBLE);

        String title="";
        String[] imageLink = {""};
        if(postData.getTitle().length()>0){
            title = postData.getTitle();
        }
        else{
            title = postData.getCategoryName();
        }
        // For an empty gallery this guard skips the preview image and leaves it as the empty
        // string.
        if (postData.getGalleryRecordsInformation().size() > 0) {
            if (postData.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
                imageLink[0] = postData.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
            } else if (postData.getGalleryRecordsInformation().get(0).getMediaType() == 2)
                if (postData.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable())
                    imageLink[0] = postData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
        }
        // Building the short link is asynchronous. These Task listeners run on the main thread, so
        // they can update views. The link is saved through updateDynamicLink before it is used.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://posts.example/?postId=" + postData.getPostID() + "?postType=" + postData.getPostType()))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.callkisan.android").setMinimumVersion(1)
                        .build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(title).setImageUrl(Uri.parse(imageLink[0]))
                        .setDescription("")
                        .build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        progressBar.setVisibility(View.GONE);
                        // The short link is turned into a string before it is saved. The caller's
                        // indicator is carried along, so the requested action runs once the save
                        // succeeds.
                        Uri mInvitationUrl = shortDynamicLink.getShortLink();
                        updateDynamicLink(String.valueOf(mInvitationUrl), indicator);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        progressBar.setVisibility(View.GONE);
                        if (indicator == 3) {
                            shareDirectLink(3, "");
                        } else {
                            commonMethods.showToast("Check Internet Connection");
                        }
                    }
                });
    }

    /**
     * Saves the new link against the post. On success album is marked as having a link and stores
     * it, so later share, copy and call reuse it without building a new one; the indicator's
     * action then runs. When the save fails, the link is neither cached nor used.
     */
    private void updateDynamicLink(String dynamicLink, int indicator) {
        progressBar.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Firebase_Link", dynamicLink);
        jsonObject.addProperty("PostID", album.getPostID());
        final Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).updatePostFirebaseUrl(jsonObject);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        GetPostDetailsReponse cloneLiveLinksResponse = new Gson().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (cloneLiveLinksResponse.getSuccess()) {
                            album.setWhetherFirebaseLinkGenerated(true);
                            album.setFirebaseLink(dynamicLink);
                            shareDirectLink(indicator, dynamicLink);
                        }
                    } else {
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }
                        return;
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Builds a short link and copies it, without saving it to the backend or to album. It reads
     * get(0) with no size check, so it needs at least one gallery record, and the title has no
     * category fallback.
     */
    private void copyLink(ListAllPostData albumData) {
        String[] imageLink = {""};
        if (albumData.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
            imageLink[0] = albumData.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
        } else if (albumData.getGalleryRecordsInformation().get(0).getMediaType() == 2 && albumData.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable())
            imageLink[0] = albumData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://share.example/?postId=" + albumData.getPostID() + "?postType=" + albumData.getPostType()))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.syvatix.newcallkisan").setMinimumVersion(1)
                        .build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(albumData.getTitle()).setImageUrl(Uri.parse(imageLink[0]))
                        .setDescription("")
                        .build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        Uri mInvitationUrl = shortDynamicLink.getShortLink();
                        String link = String.valueOf(mInvitationUrl);
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clipboard.setText(link);
                        commonMethods.showToast("Copied to clipboard");
                    }
                });
    }

    /**
     * Sends unfollow when whetherFollowing is true and follow otherwise, with the author as
     * Select_USERID. A successful reply sets isChanged and refetches, which updates
     * whetherFollowing and the Follow text. Of the error codes, only 2 shows a message.
     */
    private void followUser() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Select_USERID", album.getUserInformation().getuSERID());

        APIService apiService = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> call;
        if (whetherFollowing) {
            call = apiService.unFollowUser(jsonObject);
        } else {
            call = apiService.followUser(jsonObject);
        }

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        FetchUserDetailsResponse followUnFollow = new Gson().fromJson(jsonObject, FetchUserDetailsResponse.class);
                        OtherUserPostDetailActivity.isChanged=true;
                        followUnFollow.getExtras().getPostID();
                        Fetch_all_Home_Screen_Categories(album.getPostID());
                    } else {
                        Validate_Login_OTP validate_login_otp = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (validate_login_otp.getExtras().getCode() == 2) {
                            commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                        }
                        return;
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Called by the report list when a reason is tapped. The dialog built by reportPopUp is closed
     * and that reason is reported at once.
     */
    @Override
    public void OnClickReport(ReportData reportData) {
        alertDialogListAllReports.dismiss();
        reportPost(reportData);
    }

    /**
     * Builds a short link and opens a text share chooser with the title and the link, without
     * saving the link or changing album. Like copyLink, it reads the first gallery record without
     * a size check.
     */
    public void shareDynamicLink(ListAllPostData postData, Context context, ImageView imageView) {
        String imageLink = "";
        if (postData.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
            imageLink = postData.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
        } else if (postData.getGalleryRecordsInformation().get(0).getMediaType() == 2 && postData.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable())
            imageLink = postData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();

        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://share.example/?postId=" + postData.getPostID() + "?postType=" + postData.getPostType()))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.syvatix.newcallkisan").setMinimumVersion(1)
                        .build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(postData.getTitle()).setImageUrl(Uri.parse(imageLink))
                        .setDescription("")
                        .build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        Uri mInvitationUrl = shortDynamicLink.getShortLink();
                        String msg = (postData.getTitle() + " " + mInvitationUrl);

                        try {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            // The subject is given the Uri itself, which is Parcelable, rather
                            // than its text.
                            intent.putExtra(Intent.EXTRA_SUBJECT, mInvitationUrl);
                            intent.putExtra(Intent.EXTRA_TEXT, msg);
                            startActivity(Intent.createChooser(intent, "choose one"));

                        } catch (Exception e) {
                        }
                    }
                });
    }
}
