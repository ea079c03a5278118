/*
 * Shows one notification with the post it refers to. onCreate binds views, registers click
 * handlers, then reads intent extras and starts fetchNotificationData, which fills the header and
 * usually chains into Fetch_all_Home_Screen_Categories, or starts that post fetch directly. The
 * post fetch stores the post in album, and the header user lands in mUserData; most handlers read
 * these fields, so they rely on those asynchronous calls having finished. Server actions send API
 * key, user id and session id from shared preferences, and like and save re-fetch the post on
 * success. Share, copy link and call end in shareDirectLink with indicator 1, 2 or 3, storing a
 * new short link first when none exists.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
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
import com.syvatix.newcallkisan.Pojo.ContactSyncRequest;
import com.syvatix.newcallkisan.Pojo.CreateIndividualChatResponse;
import com.syvatix.newcallkisan.Pojo.FetchAllReportsResponse;
import com.syvatix.newcallkisan.Pojo.FetchNotificationDataResponse;
import com.syvatix.newcallkisan.Pojo.FetchUserDetailsResponse;
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Pojo.NotificationResponseData;
import com.syvatix.newcallkisan.Pojo.ReportData;
import com.syvatix.newcallkisan.Pojo.UserInformation;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.Pojo.VideoInformation;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.Utility;
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.prnd.readmore.ReadMoreTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationDetailsActivity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener, ReportListAdapter.OnClickListener {
    /**
     * The post being shown. It stays null until the post fetch succeeds, and every later fetch
     * replaces it with a new object, including the re-fetches after a successful like or save.
     * Handlers therefore read it at click time instead of keeping their own reference. The
     * layoutLike handler writes the flipped like flag and count into it, and updateDynamicLink
     * writes the stored share link into it, so those changes live only here until the next fetch
     * brings the server's values.
     */
    ListAllPostData album;
    HashMap<Integer, String> file_maps = new HashMap<>();
    /**
     * Report reasons loaded by listAllReports. The report menu item fetches only while this list
     * is empty, so after one successful fetch every later report on this screen reuses the same
     * list. If the server answers with no reasons, the list stays empty and the next tap on report
     * fetches again.
     */
    List<ReportData> albumListReports = new ArrayList<>();
    String NotificationId;
    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    ImageView back;
    RelativeLayout layoutClick;
    TextView txtTitle,txtOtherName,txtNotificatitonTime,txtComment;
    CircleImageView prfimg;
    ImageView imgCall;
    /**
     * Starts as the indicator extra when one is passed, then fetchNotificationData overwrites it
     * with the type the server returns. The post fetch reads it afterwards: 4 keeps the follow
     * state loaded for the sharing user, 7 and 8 hide the title and header row and, for regular
     * posts, take the post owner as header user and show the category link, and 5, 6 and 12 scroll
     * to the bottom of the page.
     */
    int notificationType;
    ProgressDialog progressDialog;
    /**
     * Copy of the post's status from the last post fetch. The archive, republish and delete
     * handlers branch on it: 2 allows archive, 4 allows republish, 1 only shows the
     * under-verification message, and delete is offered for 1, 2 and 4. It stays 0 until a post
     * has loaded, and with 0 none of those three handlers does anything.
     */
    int postStatus=0;
    /**
     * The notify extra, 0 when absent. Only the value 1 changes anything: the back arrow then
     * opens HomeNavigation instead of returning to the previous screen.
     */
    int notify=0;
    LinearLayout layoutMessage,layoutLike,layoutComments,layoutViewMore,layoutSave,layoutShare,layoutCall,layoutTotal;
    TextView txtSaves,txtShares,txtCalls,txtViewsCount,txtSavesCount,txtSharesCount,txtCallsCount;
    TextView txtChat,txtName,txtTime,txtSummery,txtTransactionType,txtTags,txtDistance,txtLocation,txtQuantity,txtPrice,txtCategoryName,txtFollow;
    ReadMoreTextView txtDescription;
    ImageView imageViewLogo,imageViewLike,imageViewCategory,imageViewBack,imageViewTransaction,imageViewSave;
    CircleImageView imageViewProfile;
    LinearLayout layoutSameUserDetails,layoutOtherUserDetails,layoutStatusLikes,layoutStatusComments;
    ChipGroup chipGroup;
    TextView txtStatusLikeCount;
    TextView txtStatusCommentCount;
    TextView txtDescriptionTags;
    ImageView imageViewMenu;
    RelativeLayout layoutViewProfile;
    RelativeLayout layoutPost;
    LinearLayout layoutPostViews,layoutPriceDetails;
    TextView txtLikes,txtComments;
    ScrollView scrollView;
    LinearLayout layoutPostCalls,layoutTransport;
    LinearLayout layoutEdit,layoutDelete,layoutArchive,layoutRepublish;
    TextView txtFromAddress,txtToAddress,txtAvailableDate;
    /**
     * The user shown in the header row and the target of chat, follow and calls. Nothing resets it
     * between fetches: the post fetch fills it only while it is still null, so a user set by
     * fetchNotificationData keeps priority over the post owner. The exception is a regular post
     * under types 7 and 8, where the post fetch overwrites it with the owner.
     */
    UserInformation mUserData;
    boolean whetherFollowing;
    LinearLayout linearmore;
    ImageView imageViewShare;
    ImageView imageViewChat;
    String userId;
    MaterialCardView cardViewStatus;
    TextView editTextStatus;
    RelativeLayout textBackgroundLayout;
    FrameLayout layoutFrame;



    /**
     * Binds every view and registers the click handlers before any data exists; the first network
     * request is started from the intent extras partway through. Views bound here are ready when a
     * handler runs, but album and mUserData are only filled once the request started from the
     * extras succeeds, so handlers that read them need a loaded post and header user.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_details);
        layoutFrame=findViewById(R.id.layoutFrame);
       editTextStatus=findViewById(R.id.editTextStatus);
       cardViewStatus=findViewById(R.id.cardViewStatus);
       textBackgroundLayout=findViewById(R.id.textBackgroundLayout);
       layoutPostViews=findViewById(R.id.layoutPostViews);
       txtComments=findViewById(R.id.txtComments);
       imageViewLike=findViewById(R.id.imageViewLike);
       layoutPostCalls=findViewById(R.id.layoutPostCalls);
       layoutStatusLikes=findViewById(R.id.layoutStatusLikes);
       layoutStatusComments=findViewById(R.id.layoutStatusComments);
       txtStatusLikeCount=findViewById(R.id.txtStatusLikeCount);
       txtStatusCommentCount=findViewById(R.id.txtStatusCommentCount);
       txtDescriptionTags=findViewById(R.id.txtDescriptionTags);
       txtFollow=findViewById(R.id.txtFollow);
       layoutOtherUserDetails=findViewById(R.id.layoutOtherUserDetails);
      layoutSameUserDetails=findViewById(R.id.layoutSameUserDetails);
       txtViewsCount=findViewById(R.id.txtViewsCount);
       txtSavesCount=findViewById(R.id.txtSavesCount);
       txtSharesCount=findViewById(R.id.txtSharesCount);
       txtCallsCount=findViewById(R.id.txtCallsCount);
       txtLikes=findViewById(R.id.txtLikes);
       scrollView=findViewById(R.id.scrollView);

       layoutEdit=findViewById(R.id.layoutEdit);
       layoutDelete=findViewById(R.id.layoutDelete);
        layoutArchive=findViewById(R.id.layoutArchive);
        layoutRepublish=findViewById(R.id.layoutRepublish);
        layoutLike=findViewById(R.id.layoutLike);
        layoutPost=findViewById(R.id.layoutPost);
        layoutViewMore=findViewById(R.id.layoutViewMore);
        layoutComments=findViewById(R.id.layoutComments);
        progressDialog=new ProgressDialog(this);
        layoutPriceDetails=findViewById(R.id.layoutPriceDetails);
       layoutTransport=findViewById(R.id.layoutTransport);
       txtFromAddress=findViewById(R.id.txtFromAddress);
       txtToAddress=findViewById(R.id.txtToAddress);
        txtOtherName=findViewById(R.id.txtOtherName);
        txtComment=findViewById(R.id.txtComment);
        txtNotificatitonTime=findViewById(R.id.txtNotificatitonTime);
        prfimg=findViewById(R.id.prfimg);
        txtAvailableDate=findViewById(R.id.txtAvailableDate);
        layoutTotal=findViewById(R.id.layoutTotal);
        layoutClick=findViewById(R.id.layoutClick);
        layoutSave=findViewById(R.id.layoutSave);
        txtTitle=findViewById(R.id.txtTitle);
        layoutShare=findViewById(R.id.layoutShare);
        layoutCall=findViewById(R.id.layoutCall);
        txtSaves=findViewById(R.id.txtSaves);
        txtShares=findViewById(R.id.txtShares);
        txtCalls=findViewById(R.id.txtCalls);
        imgCall=findViewById(R.id.imgCall);
        imageViewSave=findViewById(R.id.imageViewSave);
        chipGroup=findViewById(R.id.chipGroup);
        layoutMessage=findViewById(R.id.layoutMessage);
        imageViewMenu=findViewById(R.id.imageViewMenu);
        // Both helpers are created before any handler can fire. Every request below reads the API
        // key, user id and session id through allsharedpreference, and commonMethods shows all the
        // toasts and performs the move to SplashActivity when a session has expired.
        commonMethods=new CommonMethods(this);
        allsharedpreference=new Allsharedpreference(getApplicationContext());
        imageViewLogo=findViewById(R.id.imageViewLogo);
        linearmore=findViewById(R.id.linearmore);
        imageViewBack=findViewById(com.callkisan.android.R.id.imageViewBack);
        txtChat=findViewById(R.id.txtChat);
        imageViewProfile=findViewById(R.id.imageViewProfile);
        layoutViewProfile=findViewById(R.id.layoutViewProfile);
        txtCategoryName =findViewById(R.id.txtCategoryName);
        txtName =findViewById(R.id.txtNameNav);
        txtSummery =findViewById(R.id.txtSummery);
        txtTransactionType =findViewById(R.id.txtTransactionType);
        txtTags =findViewById(R.id.txtTags);
        txtTime =findViewById(R.id.txtTime);
        txtDistance =findViewById(R.id.txtDistance);
        txtLocation =findViewById(com.callkisan.android.R.id.txtLocation);
        txtQuantity =findViewById(R.id.txtQuantity);
        txtPrice =findViewById(R.id.txtPrice);
        imageViewCategory =findViewById(R.id.imageViewCategory);
        imageViewTransaction =findViewById(R.id.imageViewTransaction);

        layoutLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });




        // The bookmark icon and layoutSave both run saveUnSavePost, which picks save or unsave
        // from album's current saved flag. The icon itself only changes after the post re-fetch
        // that follows a successful request, not at the moment of the tap.
        imageViewSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUnSavePost();
            }
        });

        // Tapping the text-status card opens CreateTextStatusActivity with the whole current post,
        // through openStatusPage.
        cardViewStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStatusPage(album);
            }
        });

        txtDescription=findViewById(R.id.txtDescription);

        // With notify equal to 1 the back arrow starts HomeNavigation with CLEAR_TOP and
        // SINGLE_TOP, so an existing HomeNavigation in the task is brought forward and the
        // activities above it are closed, and then this screen finishes. Any other value falls
        // back to the normal back behaviour of the activity.
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(notify==1){
                    Intent i=new Intent(NotificationDetailsActivity.this, HomeNavigation.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    NotificationDetailsActivity.this.startActivity(i);
                    finish();
                }else{
                    onBackPressed();
                }
            }
        });



        // Chooses the first request. With an indicator extra, types 14 and 15 load through the
        // notification endpoint, while every other indicator treats the NotificationId extra as a
        // post id and loads the post directly, without notification header data. Without an
        // indicator the id is a notification id. Example: indicator 3 with id P goes straight to
        // Fetch_all_Home_Screen_Categories(P), so mUserData becomes the post owner. With no
        // extras, or no NotificationId, nothing is loaded at all.
        Bundle extras=getIntent().getExtras();
        if(extras!=null){
            notify=extras.getInt("notify",0);
            if(extras.containsKey("NotificationId")){
                if(extras.containsKey("indicator")){
                    notificationType=extras.getInt("indicator");
                    String postId=extras.getString("NotificationId");
                    List<String> stringList=new ArrayList<>();
                    stringList.add(postId);
                    if(notificationType==14||notificationType==15){
                        fetchNotificationData(postId);
                    }else {
                        Fetch_all_Home_Screen_Categories(postId);
                    }
                }else {
                    fetchNotificationData(extras.getString("NotificationId"));
                }
            }
        }

        // Opens the viewer's own profile page when the post owner is the signed-in user, otherwise
        // the owner's profile with their id in the UserID extra. It reads the owner from album, so
        // it needs a loaded post; note that the post fetch hides this row each time it succeeds.
        layoutViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(allsharedpreference.getShared_String("USERID").equals(album.getUserInformation().getuSERID())){
                    Intent intent = new Intent(NotificationDetailsActivity.this, UserProfilePageActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(NotificationDetailsActivity.this, AccountOtherProfileActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("UserID",album.getUserInformation().getuSERID());
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }
        });

        // Applies the like locally before the request: the flag flips, the icon swaps and the
        // count moves by one, then likePost sends the request matching the new flag. Example: a
        // post with 5 likes, not liked, becomes liked with 6 and the text shows 6; unliking a post
        // with 1 like gives 0 and clears the text. The bare number written here is replaced by the
        // formatted text of the re-fetch that follows a successful request.
        layoutLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                album.setWhetherLiked(!album.getWhetherLiked());
                if (album.getWhetherLiked()) {
                    imageViewLike.setImageDrawable(getResources().getDrawable(R.drawable.like_ctive));
                    album.setNoOfLikes(album.getNoOfLikes() + 1);
                } else {
                    imageViewLike.setImageDrawable(getResources().getDrawable(R.drawable.like_inactive));
                    album.setNoOfLikes(album.getNoOfLikes() - 1);
                }
                if (album.getNoOfLikes() > 0) {
                    txtLikes.setText(String.valueOf(album.getNoOfLikes()));
                } else {
                    txtLikes.setText("");
                }
                likePost();
            }
        });



        //view Comments of post
        layoutComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null comment permission makes the tap do nothing, false shows a permission
                // message, and true opens CommentsActivity with the post under request code 3.
                // That request code is the one onActivityResult watches, so the counter updates
                // when the comments screen returns RESULT_OK.
                if (album.getWhetherCanComments() != null) {
                    if (album.getWhetherCanComments()) {
                        Intent intent = new Intent(NotificationDetailsActivity.this, CommentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Data", album);
                        intent .putExtras(bundle);

                        startActivityForResult(intent, 3);
                    } else {
                        commonMethods.showToast("Permission denied");
                    }
                }


            }
        });

        // Opens the category listing centred on the search location when one is set, otherwise on
        // the saved location. Coordinates are stored as strings and go through Double.parseDouble,
        // which throws if the stored text is not a number. Indicator 3, the category id, the
        // category data as a JSON string and the category name travel in the bundle to
        // ListAllPostsActivity.
        layoutPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(NotificationDetailsActivity.this, ListAllPostsActivity.class);
                Bundle bundle = new Bundle();
                if (allsharedpreference.getShared_Booleen("Is_Search_Location_Set")) {
                    bundle.putDouble("lat", Double.parseDouble(allsharedpreference.getShared_String("Search_Latitude")));
                    bundle.putDouble("lang", Double.parseDouble(allsharedpreference.getShared_String("Search_Longitude")));
                    bundle.putString("area", allsharedpreference.getShared_String("Search_Area"));
                } else {
                    bundle.putDouble("lat", Double.parseDouble(allsharedpreference.getShared_String("Latitude")));
                    bundle.putDouble("lang", Double.parseDouble(allsharedpreference.getShared_String("Longitude")));
                    bundle.putString("area", allsharedpreference.getShared_String("Area"));
                }
                bundle.putInt("indicator", 3);
                bundle.putSerializable("data",album.getCategoryID());
                bundle.putSerializable("Data",new Gson().toJson(album.getCategoryData()));
                bundle.putSerializable("categoryname",album.getCategoryName());
                i.putExtras(bundle);
                startActivity(i);
            }
        });

        //view comments of post

        layoutViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the comment counter, this link opens CommentsActivity without asking for
                // a result, so the count on this screen is not refreshed when the comments screen
                // closes.
                Intent intent = new Intent(NotificationDetailsActivity.this, CommentsActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("Data",album);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        // The own-user check decides between the viewer's profile page and the other user's
        // profile, which receives that user's id in the UserID extra.
        layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mUserData is set in fetchNotificationData for the listed types, or in the post
                // fetch, which uses the post owner when it is still unset. It stays null until
                // then, so this handler, the chat handler and followUser all depend on one of
                // those having run.
                if (allsharedpreference.getShared_String("USERID").equals(mUserData.getuSERID())) {
                    Intent i = new Intent(NotificationDetailsActivity.this, UserProfilePageActivity.class);
                    startActivity(i);

                } else {
                    Intent intent = new Intent(NotificationDetailsActivity.this, AccountOtherProfileActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("UserID", mUserData.getuSERID());
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

        });



        // A post whose gallery is exactly one video plays it at once; any other gallery, including
        // several items or a single image, opens ViewGalleryActivity with the full list. An empty
        // gallery also goes to the viewer, with an empty list.
        imageViewLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (album.getGalleryRecordsInformation().size() == 1 && album.getGalleryRecordsInformation().get(0).getMediaType()==2) {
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

        // The play overlay only reacts when the first gallery item has media type 2, the type the
        // rest of the screen treats as video. It reads item 0 directly, so it needs a non-empty
        // gallery.
        findViewById(R.id.playicon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(album.getGalleryRecordsInformation().get(0).getMediaType()==2){
                    openPlayVideoActivity(album.getGalleryRecordsInformation().get(0).getVideoInformation());
                }
            }
        });

        // Republishing is only sent for status 4; status 1 explains that the post is under
        // verification, and every other status ignores the tap.
        layoutRepublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(postStatus==4){
                    rePublishPost();
                }else if(postStatus==1){
                    commonMethods.showToast("Post is under verification");
                }
            }
        });

        // Deletion always goes through the confirmation dialog built in commentPopup, and only for
        // statuses 1, 2 and 4.
        layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(postStatus==1||postStatus==2||postStatus==4){
                    commentPopup();
                }
            }
        });

        // Only a status-2 post can be archived; status 1 shows the verification message and any
        // other status ignores the tap.
        layoutArchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(postStatus==2) {
                    archivePost();
                }else if(postStatus==1){
                    commonMethods.showToast("Post is under verification");
                }
            }
        });

        // Regular posts (type 1) open UpdatePostActivity with indicator 2 under request code 100,
        // and every other type opens EditStatusActivity with indicator 1. onActivityResult handles
        // only request code 3, so returning from either editor leaves this screen showing the post
        // as it was.
        layoutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(album.getPostType()==1) {
                    Intent intent = new Intent(NotificationDetailsActivity.this, UpdatePostActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Data", album);
                    bundle.putSerializable("indicator",2);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 100);
                }else {
                    Intent intent = new Intent(NotificationDetailsActivity.this, EditStatusActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Data",album);
                    bundle.putSerializable("indicator",1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });


        //share post
        layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A link already stored on the post is shared at once. Otherwise generateNewLink
                // builds a short link, updateDynamicLink saves it on the server, and only then
                // does the share chooser open, so the first share of a post waits for two round
                // trips.
                if(album.getWhetherFirebaseLinkGenerated()){
                    shareDirectLink(1,album.getFirebaseLink());
                }else {
                    generateNewLink(album,1);
                }

            }
        });

        // Chat is refused when the header user is the viewer; otherwise createFetchIndividualChat
        // asks the server for a room with that user and opens it. The target is mUserData, so for
        // notification types that carry a user it is that user rather than the post owner.
        layoutMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allsharedpreference.getShared_String("USERID").equals(mUserData.getuSERID())) {
                    commonMethods.showToast("Can't initiate chat to self");
                } else {
                    createFetchIndividualChat(mUserData.getuSERID());
                }
            }
        });


        layoutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        findViewById(R.id.cardViewCall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check compares the current user with the post owner. The actual call goes
                // through shareDirectLink with indicator 3, after a share link exists or fails to build.
                if (allsharedpreference.getShared_String("USERID").equals(album.getUserInformation().getuSERID())) {
                    commonMethods.showToast("Can't make call to self");
                } else {
                    if(album.getWhetherFirebaseLinkGenerated()){
                        shareDirectLink(3,album.getFirebaseLink());
                    }else {
                        generateNewLink(album,3);
                    }
                }
            }
        });

        // Same action as the bookmark icon: saveUnSavePost decides between save and unsave from
        // the post's current saved flag.
        layoutSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUnSavePost();
            }
        });

        // The popup menu is inflated again on each tap and routes its item clicks to
        // onMenuItemClick on this activity.
        imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(NotificationDetailsActivity.this, imageViewMenu);
                popup.getMenuInflater()
                        .inflate(R.menu.user_post_details_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(NotificationDetailsActivity.this);
                popup.show();
            }
        });

        // followUser follows or unfollows mUserData, choosing by whetherFollowing.
        txtFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               followUser();
            }
        });



    }


    /**
     * Only the comments screen started with request code 3 is handled. On RESULT_OK its Comments
     * extra, default 0, becomes the counter text. Example: 4 returned shows "4 Comments" and a
     * missing extra shows "0 Comments", while the post fetch writes " Comments" for a zero count.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && (resultCode == RESULT_OK)) {
            int count = data.getIntExtra("Comments", 0);
            txtComments.setText(String.valueOf(count)+" Comments");
        }
    }

    /**
     * Sends the like state already applied by the layoutLike handler. The endpoint comes from
     * album's flag after the flip, so a now-liked post sends giveLikeToPost and a now-unliked one
     * removeLikeToUser. On success the post is fetched again, replacing album and redrawing the
     * counts from the server. When the request fails, only a message appears and the local change
     * stays as it was.
     */
    private void likePost() {
        JsonObject params = new JsonObject();
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        params.addProperty("PostID", album.getPostID());
        APIService service = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> call = album.getWhetherLiked() ? service.giveLikeToPost(params) : service.removeLikeToUser(params);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();

                        GetPostDetailsReponse getPostDetailsReponse = new Gson().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (getPostDetailsReponse.getSuccess()) {
                            Fetch_all_Home_Screen_Categories(album.getPostID());
                        }
                    } else {
                        // Error bodies are parsed for a code: 1 means the session expired, so all
                        // preferences are wiped and the screen moves to SplashActivity; 2 shows
                        // the server's own message; other codes stay silent. The same handling
                        // repeats in several requests below.
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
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
     * Confirmation dialog for deleting the post. The confirm text dismisses the dialog before
     * deletePost runs, and the cancel text only dismisses it. Window gravity and the enter
     * animation are set on the created dialog before it is shown.
     */
    private void commentPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(NotificationDetailsActivity.this);
        LayoutInflater inflater = this.getLayoutInflater();
        View v1 = inflater.inflate(R.layout.layout_delete_post_popup, null);
        builder.setView(v1);
        final AlertDialog alertDialog = builder.create();

        try {
            TextView txtBlockUser=v1.findViewById(R.id.txtBlockUser);
            TextView txtBlock=v1.findViewById(R.id.txtBlock);
            TextView txtCancel=v1.findViewById(R.id.txtCancel);


            txtBlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                   deletePost();
                }
            });
            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


            alertDialog.getWindow().setGravity(Gravity.CENTER);
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        alertDialog.show();
    }

    /**
     * Archives the current post. On success a toast confirms it and the screen closes through
     * onBackPressed; a success flag of false does nothing visible.
     */
    private void archivePost(){

        JsonObject params = new JsonObject();
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        params.addProperty("PostID", album.getPostID());

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).archivePost(params);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();

                        GetPostDetailsReponse getPostDetailsReponse = new Gson().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (getPostDetailsReponse.getSuccess()) {
                            commonMethods.showToast("Archived "+" successfully");
                            onBackPressed();

                        }
                    } else {
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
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
     * Moves an archived post back to active through makeArchivedPostActive and closes the screen
     * on success. It is only reached when postStatus is 4.
     */
    private void rePublishPost(){

        JsonObject params = new JsonObject();
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        params.addProperty("PostID", album.getPostID());

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).makeArchivedPostActive(params);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();

                        GetPostDetailsReponse getPostDetailsReponse = new Gson().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (getPostDetailsReponse.getSuccess()) {
                            commonMethods.showToast("Republished "+" successfully");
                            onBackPressed();

                        }
                    } else {
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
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
     * Deletes the post and, on success, closes the screen without any message. It is only reached
     * through the confirmation dialog.
     */
    private void deletePost(){

        JsonObject params = new JsonObject();
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        params.addProperty("PostID", album.getPostID());

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).deletePost(params);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();

                        GetPostDetailsReponse getPostDetailsReponse = new Gson().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (getPostDetailsReponse.getSuccess()) {
                            onBackPressed();

                        }
                    } else {
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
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

    private void callToUser() {

        JsonObject params = new JsonObject();
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        params.addProperty("Other_USERID", album.getUserInformation().getuSERID());
        params.addProperty("Whether_Post", true);
        params.addProperty("PostID", album.getPostID());

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).callUser(params);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();

                        CreateIndividualChatResponse createIndividualChatResponse = new Gson().fromJson(jsonObject, CreateIndividualChatResponse.class);
                        if (createIndividualChatResponse.getSuccess()) {

                            album.getUserInformation().getPhoneNumber();
                        } else {
                            commonMethods.showToast(createIndividualChatResponse.getExtras().getMsg());
                        }
                    } else {
                        CreateIndividualChatResponse errorResponse = new Gson().fromJson(response.errorBody().charStream(), CreateIndividualChatResponse.class);

                        commonMethods.showToast(errorResponse.getExtras().getMsg());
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
     * Resets the media views, then chooses a layout from the gallery size. Two or three items show
     * the first in the single container with a "1/N" counter; four or more fill a four-cell grid
     * with a "+K" badge for the rest; a single video shows its thumbnail with the play icon; a
     * single image shows that image. Example: six items fill the grid and show "+2". With no
     * items, or one item of another type, no branch runs and the reset state stays, with
     * multiposts visible.
     */
    private void createCollageView(final ListAllPostData backendData) {
        imageViewLogo.setVisibility(View.GONE);
        findViewById(R.id.playicon).setVisibility(View.GONE);
        findViewById(R.id.videofound).setVisibility(View.GONE);
        findViewById(R.id.multiposts).setVisibility(View.VISIBLE);
        findViewById(R.id.imagefound).setVisibility(View.GONE);
        findViewById(R.id.countcard).setVisibility(View.GONE);
        findViewById(R.id.image1p).setVisibility(View.GONE);
        findViewById(R.id.image2p).setVisibility(View.GONE);
        findViewById(R.id.image3p).setVisibility(View.GONE);
        if (backendData.getGalleryRecordsInformation().size() > 1 && backendData.getGalleryRecordsInformation().size() < 4) {
            findViewById(R.id.containerfor1).setVisibility(View.VISIBLE);
            findViewById(R.id.containerfor4ormore).setVisibility(View.GONE);
            findViewById(R.id.multiposts).setVisibility(View.GONE);
            findViewById(R.id.imagefound).setVisibility(View.GONE);
            findViewById(R.id.videofound).setVisibility(View.GONE);
            findViewById(R.id.playicon).setVisibility(View.GONE);
            imageViewLogo.setVisibility(View.VISIBLE);
            findViewById(R.id.countcard).setVisibility(View.VISIBLE);
            TextView textView = findViewById(R.id.count);
            textView.setText("1" + "/" + backendData.getGalleryRecordsInformation().size());
            // Media type 2 is shown through the video's thumbnail image, and any other type
            // through its own image; each grid cell below follows the same rule.
            if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                findViewById(R.id.playicon).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal()).into(imageViewLogo);
            } else {
                findViewById(R.id.playicon).setVisibility(View.GONE);
                Glide.with(getApplicationContext()).load(backendData.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal()).into(imageViewLogo);
            }
            // Tapping the single container opens the whole gallery, not just the first item.
            findViewById(R.id.containerfor1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNextFullMediaViewActivity(backendData);
                }
            });
        } else if (backendData.getGalleryRecordsInformation().size() >= 4) {

            findViewById(R.id.playicon).setVisibility(View.GONE);
            findViewById(R.id.containerfor4ormore).setVisibility(View.VISIBLE);
            findViewById(R.id.containerfor1).setVisibility(View.GONE);
            if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                findViewById(R.id.image1).setVisibility(View.VISIBLE);
                findViewById(R.id.image1p).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal()).into((ImageView) findViewById(R.id.image1));
            } else {
                findViewById(R.id.image1).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal()).into((ImageView) findViewById(R.id.image1));
            }
            if (backendData.getGalleryRecordsInformation().get(1).getMediaType() == 2) {
                findViewById(R.id.image2).setVisibility(View.VISIBLE);
                findViewById(R.id.image2p).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.getGalleryRecordsInformation().get(1).getVideoInformation().getImageInformation().getImageOriginal()).into((ImageView) findViewById(R.id.image2));
            } else {
                findViewById(R.id.image2).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.getGalleryRecordsInformation().get(1).getImageInformation().getImageOriginal()).into((ImageView) findViewById(R.id.image2));
            }
            if (backendData.getGalleryRecordsInformation().get(2).getMediaType() == 2) {
                findViewById(R.id.image3).setVisibility(View.VISIBLE);
                findViewById(R.id.image3p).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.getGalleryRecordsInformation().get(2).getVideoInformation().getImageInformation().getImageOriginal()).into((ImageView) findViewById(R.id.image3));
            } else {
                findViewById(R.id.image3).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.getGalleryRecordsInformation().get(2).getImageInformation().getImageOriginal()).into((ImageView) findViewById(R.id.image3));
            }
            if (backendData.getGalleryRecordsInformation().get(3).getMediaType() == 2) {
                findViewById(R.id.image4).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.getGalleryRecordsInformation().get(3).getVideoInformation().getImageInformation().getImageOriginal()).into((ImageView) findViewById(R.id.image4));
            } else {
                findViewById(R.id.image4).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.getGalleryRecordsInformation().get(3).getImageInformation().getImageOriginal()).into((ImageView) findViewById(R.id.image4));
            }
            // The badge counts items beyond the four shown cells. Example: seven items give "+3".
            if (backendData.getGalleryRecordsInformation().size() > 4) {
                TextView textView = findViewById(R.id.anymoreimages);
                textView.setVisibility(View.VISIBLE);
                textView.setText("+" + (backendData.getGalleryRecordsInformation().size() - 4));
            }
            // In the grid the first cell plays a video directly, while a tap anywhere else in the
            // grid opens the gallery viewer.
            findViewById(R.id.image1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                        openPlayVideoActivity(backendData.getGalleryRecordsInformation().get(0).getVideoInformation());
                    } else {
                        openNextFullMediaViewActivity(backendData);
                    }
                }
            });
            findViewById(R.id.containerfor4ormore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNextFullMediaViewActivity(backendData);

                }
            });
        } else if (backendData.getGalleryRecordsInformation().size() == 1 && backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {

            findViewById(R.id.multiposts).setVisibility(View.GONE);
            findViewById(R.id.imagefound).setVisibility(View.GONE);
            findViewById(R.id.videofound).setVisibility(View.GONE);
            findViewById(R.id.containerfor4ormore).setVisibility(View.GONE);
            findViewById(R.id.containerfor1).setVisibility(View.VISIBLE);
            imageViewLogo.setVisibility(View.VISIBLE);
            if (backendData.getGalleryRecordsInformation().size() == 1) {
                findViewById(R.id.playicon).setVisibility(View.VISIBLE);
            }
            Glide.with(getApplicationContext()).load(backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal()).into(imageViewLogo);
        } else if (backendData.getGalleryRecordsInformation().size() == 1 && backendData.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
            findViewById(R.id.multiposts).setVisibility(View.GONE);
            findViewById(R.id.imagefound).setVisibility(View.GONE);
            findViewById(R.id.videofound).setVisibility(View.GONE);
            findViewById(R.id.containerfor1).setVisibility(View.VISIBLE);
            findViewById(R.id.containerfor4ormore).setVisibility(View.GONE);
            findViewById(R.id.playicon).setVisibility(View.GONE);
            imageViewLogo.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext()).load(backendData.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal()).into(imageViewLogo);
        }


    }


    /**
     * Picks the best playable URL: the first converted resolution when all resolutions are
     * converted, otherwise the processed original, otherwise the raw upload. The thumbnail
     * information goes along as ImageData, and a video with neither flag set still plays from its
     * raw URL.
     */
    private void openPlayVideoActivity(VideoInformation videoData) {
        if (videoData.getWhetherAllResoulutionConverted()) {
            startActivity(new Intent(this, PlayFullSizeVideo.class).putExtra("ImageData", videoData.getImageInformation()).putExtra("url", videoData.getAllVideoResolutions().get(0).getURL()));
        } else if (videoData.getWhetherVideoProcessed()) {
            startActivity(new Intent(this, PlayFullSizeVideo.class).putExtra("ImageData", videoData.getImageInformation()).putExtra("url", videoData.getVideoOriginalURL()));
        } else {
            startActivity(new Intent(this, PlayFullSizeVideo.class).putExtra("ImageData", videoData.getImageInformation()).putExtra("url", videoData.getVideoRawUrl()));
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }



    /**
     * Gives a short vibration as feedback, then opens ViewGalleryActivity with album's gallery
     * list and a fade transition.
     */
    private void openNextFullMediaViewActivity(ListAllPostData backendData) {
        Utility.vibrate(this);
        Intent intent = new Intent(this, ViewGalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("GalleryData", (Serializable)album.getGalleryRecordsInformation());
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    /**
     * Unlike liking, nothing changes on screen before the request. The endpoint is chosen from
     * album's saved flag, and a successful answer triggers a post re-fetch, which is where the
     * bookmark icon and save counts are redrawn.
     */
    private void saveUnSavePost() {
        JsonObject params = new JsonObject();
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        params.addProperty("PostID", album.getPostID());
        APIService service = RestApiClient.getClient().create(APIService.class);

        Call<JsonObject> call = album.getWhether_Post_Saved() ? service.unSavePost(params) : service.savePost(params);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();

                        GetPostDetailsReponse getPostDetailsReponse = new Gson().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (getPostDetailsReponse.getSuccess()) {
                            Fetch_all_Home_Screen_Categories(album.getPostID());

                        }
                    } else {
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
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
     * Asks the server for a chat room with the given user. On success the room data from the
     * response goes to NewChatRoomActivity as ChatRoomData; when the server answers with success
     * false, its message is shown instead.
     */
    private void createFetchIndividualChat(String ID) {
        JsonObject params = new JsonObject();
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        params.addProperty("Other_USERID", ID);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).createIndividualChatRoom(params);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();

                        CreateIndividualChatResponse createIndividualChatResponse = new Gson().fromJson(jsonObject, CreateIndividualChatResponse.class);
                        if (createIndividualChatResponse.getSuccess()) {
                            Intent intent = new Intent(NotificationDetailsActivity.this, NewChatRoomActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ChatRoomData", createIndividualChatResponse.getExtras().getData());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            commonMethods.showToast(createIndividualChatResponse.getExtras().getMsg());
                        }
                    } else {
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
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


    private void sharePost() {
        JsonObject params = new JsonObject();
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        params.addProperty("PostID", album.getPostID());

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).postShares(params);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();

                        new Gson().fromJson(jsonObject, GetPostDetailsReponse.class);
                    } else {
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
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
     * Shows the report reasons in a list. The adapter receives this activity as its listener,
     * whose OnClickReport sends a report at once, and the report button sends the item at the
     * adapter's getPosition. The close icon only dismisses the dialog.
     */
    private void reportPopUp(final List<ReportData> albumList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(NotificationDetailsActivity.this);
        LayoutInflater inflater = this.getLayoutInflater();
        View v1 = inflater.inflate(R.layout.layout_report_popup, null);
        builder.setView(v1);
        final AlertDialog alertDialog = builder.create();

        try {
            Button button = v1.findViewById(R.id.buttonReport);

            RecyclerView recyclerView = v1.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            ReportListAdapter postsAdapter = new ReportListAdapter(this, albumList,this);
            recyclerView.setAdapter(postsAdapter);

            ImageView imageViewClose = v1.findViewById(com.callkisan.android.R.id.imageViewClose);
            imageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });



            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    // Dismisses first, then reports the reason at the adapter's current position,
                    // which must be a valid index into albumList.
                    reportPost(albumList.get(postsAdapter.getPosition()));
                }
            });




        } catch (Exception e) {
            e.printStackTrace();
        }


        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        alertDialog.show();
    }

    /**
     * Fetches the report reasons, appends them to albumListReports and shows the dialog when any
     * exist. It runs only from the menu while the cache is empty, so appending does not produce
     * duplicate entries.
     */
    private void listAllReports() {
        JsonObject params = new JsonObject();
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));


        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchAllReports(params);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();

                        FetchAllReportsResponse fetchAllReportsResponse = new Gson().fromJson(jsonObject, FetchAllReportsResponse.class);

                        List<ReportData> albums = fetchAllReportsResponse.getExtras().getData();
                        albumListReports.addAll(albums);
                        if(albumListReports.size()>0){
                            reportPopUp(albumListReports);
                        }

                    } else {
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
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
     * Reports the current post with the chosen reason id. On success a confirmation popup appears
     * whose OK button leaves the screen.
     */
    private void reportPost(ReportData data) {

        JsonObject params = new JsonObject();
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        params.addProperty("PostID", album.getPostID());
        params.addProperty("ReportID", data.getReportID());

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).reportPost(params);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();

                        GetPostDetailsReponse getPostDetailsReponse = new Gson().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (getPostDetailsReponse.getSuccess()) {
                           successReportPopup();
                        }
                    } else {
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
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
     * Confirmation shown after a report. OK dismisses it and then leaves this screen through
     * onBackPressed.
     */
    private void successReportPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = this.getLayoutInflater();
        View v1 = inflater.inflate(R.layout.layout_report_success_pop_up, null);
        builder.setView(v1);
        final AlertDialog alertDialog = builder.create();

        try {

            TextView txtOk = v1.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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


    private void addProducts(final List<String> categoryDataList, final ChipGroup chipGroup2) {
        if (categoryDataList != null) {
            if (chipGroup2.getChildCount() == 0) {
                for (final String tag : categoryDataList) {
                    Chip chip = new Chip(this);
                    chip.setTextColor(getResources().getColor(R.color.dodger_blue));
                    chip.setText(tag);
                    chipGroup2.addView(chip);
                    chip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(NotificationDetailsActivity.this, TagsOtherProfileActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("indicator", 2);
                            bundle.putString("Tag", tag);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                }

            } else {
                chipGroup2.removeAllViews();
                for (final String tag : categoryDataList) {
                    Chip chip = new Chip(this);
                    chip.setTextColor(getResources().getColor(R.color.dodger_blue));
                    chip.setText(tag);
                    chipGroup2.addView(chip);
                    chip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(NotificationDetailsActivity.this, TagsOtherProfileActivity.class);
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
     * Loads a notification, hiding the content and showing the progress bar first. On success the
     * server's type replaces notificationType, the header user and wording are filled, and unless
     * the type is 1, 9, 14 or 15 the post it names is fetched. layoutTotal is only shown again by
     * the post fetch, so for those four types the content area stays hidden.
     */
    private void fetchNotificationData(String NotificationID) {
        layoutTotal.setVisibility(View.GONE);
        findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        JsonObject params = new JsonObject();
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        params.addProperty("NotificationID", NotificationID);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchNotificationCompleteInformation(params);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        FetchNotificationDataResponse fetchNotificationDataResponse = new Gson().fromJson(jsonObject, FetchNotificationDataResponse.class);
                        if (fetchNotificationDataResponse.getSuccess()) {
                            // The type from the server overrides any indicator extra and is the
                            // value the later post fetch reads.
                            NotificationResponseData data = fetchNotificationDataResponse.getExtras().getData();
                            notificationType = data.getNotificationType();

                            // Notifications triggered by another user show that user; post-based ones show the post owner
                            if (data.getNotificationType() == 3
                                    || data.getNotificationType() == 4
                                    || data.getNotificationType() == 5
                                    || data.getNotificationType() == 6
                                    || data.getNotificationType() == 8
                                    || data.getNotificationType() == 9
                                    || data.getNotificationType() == 12
                                    || data.getNotificationType() == 14
                                    || data.getNotificationType() == 15
                            ) {
                                mUserData = data.getNotificationData().getUserData();
                                // Only users with an image replace prfimg; otherwise the picture
                                // from the layout stays.
                                if (mUserData.getWhetherImageAvailable()) {
                                    Glide.with(getApplicationContext()).load(mUserData.getImageInformation().getImageOriginal()).into(prfimg);
                                }
                                txtOtherName.setText(mUserData.getName());

                            } else if (data.getNotificationType() == 2
                                    || data.getNotificationType() == 10
                                    || data.getNotificationType() == 7
                                    || data.getNotificationType() == 11
                                    || data.getNotificationType() == 13) {
                                // Post-based types take the post owner, so their notification data
                                // must include post data.
                                mUserData = data.getNotificationData().getPostData().getUserInformation();
                                if (mUserData.getWhetherImageAvailable()) {
                                    Glide.with(getApplicationContext()).load(mUserData.getImageInformation().getImageOriginal()).into(prfimg);
                                }
                                txtOtherName.setText(mUserData.getName());
                            } else {
                              // For types outside both lists, only the logo is shown and mUserData
                              // is not set here.
                              prfimg.setImageResource(R.drawable.callkisanlogo);

                            }
                            // The creation time is formatted by Utility.getTime; for shares,
                            // fetchUserCompleteInformation later hides this text and shows the
                            // follow button in its place.
                            txtNotificatitonTime.setText(Utility.getTime(data.getCreatedAt()));
                            // Per-type wording. Types with separate post and status texts treat
                            // post type 1 as a post. Types 1, 9 and 11 have no case of their own
                            // and fall to the default, which shows the server's title and body.
                            switch (data.getNotificationType()) {

                                case 2:
                                    layoutClick.setVisibility(View.GONE);
                                    if(data.getNotificationData().getPostData().getPostType()==1){
                                        txtComment.setText(Html.fromHtml("AgroConnect" + " has rejected your post " + " because people reported on it"));
                                    }else {
                                        txtComment.setText(Html.fromHtml("AgroConnect" + " has rejected your status " + " because people reported on it"));
                                    }


                                    break;

                                case 3:

                                    if(data.getNotificationData().getPostData().getPostType()==1){
                                        txtComment.setText("Liked your post");
                                    }else {
                                        txtComment.setText("Liked your status");
                                    }
                                    txtTitle.setText("Likes");
                                    break;

                                case 4:
                                    // Shares also load the sharing user's profile so the follow
                                    // button can show whether the viewer follows them; this
                                    // request runs alongside the post fetch started below.
                                    fetchUserCompleteInformation(data.getNotificationData().getUserData().getuSERID());
                                    txtTitle.setText("Shares");
                                    if(data.getNotificationData().getPostData().getPostType()==1){
                                        txtComment.setText("Shared your post");
                                    }else {
                                        txtComment.setText("Shared your status");
                                    }
                                    break;

                                case 5:
                                    layoutViewMore.setVisibility(View.VISIBLE);
                                    txtTitle.setText("Comments");
                                    // Comment notifications show the comment text itself instead
                                    // of fixed wording; type 5 also reveals the view-more link.
                                    txtComment.setText(data.getNotificationData().getCommentData().getCommentInformation());

                                    break;

                                case 6:
                                    if(data.getNotificationData().getPostData().getPostType()==1){
                                        txtComment.setText("Shown interest in your post");
                                    }else {
                                        txtComment.setText("Shown interest in your status");
                                    }
                                    // Interest notifications reveal the call icon, while new-post
                                    // notices of type 7 hide it together with the message button.
                                    imgCall.setVisibility(View.VISIBLE);
                                    txtTitle.setText("Calls");
                                    break;

                                case 7:
                                    imgCall.setVisibility(View.GONE);
                                    layoutMessage.setVisibility(View.GONE);
                                    txtTitle.setText("New Post");
                                    if(data.getNotificationData().getPostData().getPostType()==1){
                                        txtComment.setText("Added new post");
                                    }else {
                                        txtComment.setText("Added new status");
                                    }

                                    break;

                                case 8:
                                    txtTitle.setText("New Post");
                                    if(data.getNotificationData().getPostData().getPostType()==1){
                                        txtComment.setText("Added new post");
                                    }else {
                                        txtComment.setText("Added new status");
                                    }
                                    break;

                                case 10:
                                    layoutClick.setVisibility(View.GONE);
                                    if(data.getNotificationData().getPostData().getPostType()==1){
                                        txtComment.setText("This post has been deleted by admin as it did not follow AgroConnect terms & conditions");
                                    }else {
                                        txtComment.setText("This status has been deleted by admin as it did not follow AgroConnect terms & conditions");
                                    }

                                    break;

                                case 12:
                                    txtTitle.setText("Comments");
                                    txtComment.setText(data.getNotificationData().getCommentData().getCommentInformation());
                                    break;

                                case 13:
                                    layoutViewMore.setVisibility(View.VISIBLE);
                                    txtTitle.setText("Post Approval");
                                    txtComment.setText("Your post got approved");
                                    break;
                                // Reviews and replies (14 and 15) show the notification body and
                                // never fetch a post.
                                case 14:
                                    txtTitle.setText("Review");
                                    txtComment.setText(data.getNotificationBody());
                                    break;
                                case 15:
                                    txtTitle.setText("Reply");
                                    txtComment.setText(data.getNotificationBody());
                                    break;
                                default:
                                    txtTitle.setText(data.getNotificationTitle());
                                    txtComment.setText(data.getNotificationBody());
                                    break;
                            }
                            findViewById(R.id.progressBar).setVisibility(View.GONE);
                            // Example: type 5 fetches the post it names, while type 9 stops here
                            // with only the header. The post id comes from the notification's post
                            // data, so every other type must carry it.
                            if (notificationType != 1 && notificationType != 9&& notificationType != 14&& notificationType != 15) {
                                Fetch_all_Home_Screen_Categories(data.getNotificationData().getPostData().getPostID());
                            }
                        }
                    } else {
                        // On an error body, code 1 goes to SplashActivity and clears preferences
                        // without a toast, and code 2 shows the server message.
                        findViewById(R.id.progressBar).setVisibility(View.GONE);
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    findViewById(R.id.progressBar).setVisibility(View.GONE);
                    commonMethods.showToast("Check Internet Connection");
                }
            });

        } catch (Exception e) {
            findViewById(R.id.progressBar).setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());

        }
    }

    /**
     * Loads another user's profile to drive the follow button: the time text is hidden and the
     * button reads Follow or UnFollow from the following flag, or is hidden when the flag is null.
     * The local mUserData shadows the field, so the header user is not changed here, while
     * whetherFollowing is the field and is updated.
     */
    private void fetchUserCompleteInformation(String USERID) {
        JsonObject params = new JsonObject();
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        params.addProperty("Other_USERID", USERID);

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchOtherUserCompleteInfo(params);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        FetchUserDetailsResponse fetchUserDetailsResponse = new Gson().fromJson(jsonObject, FetchUserDetailsResponse.class);
                        UserInformation mUserData = fetchUserDetailsResponse.getExtras().getPostID();
                        txtNotificatitonTime.setVisibility(View.GONE);
                        txtFollow.setVisibility(View.VISIBLE);
                        if (mUserData.getWhether_Following() != null) {
                            // Copying the flag makes the next followUser call send the opposite
                            // request. Example: false shows Follow, and a tap then sends a follow.
                            whetherFollowing = mUserData.getWhether_Following();
                            if (!mUserData.getWhether_Following()) {
                                txtFollow.setText("Follow");
                            } else {
                                txtFollow.setText("UnFollow");
                            }
                        } else {
                            txtFollow.setVisibility(View.GONE);
                        }
                    } else {
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (errorResponse.getExtras().getCode() == 1) {
                            // session expiry is ignored here
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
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
     * Loads a single post by id and rebuilds the whole post section from it, keeping the content
     * hidden and the progress bar visible until the answer arrives. It is the shared refresh path:
     * onCreate, fetchNotificationData, likePost and saveUnSavePost all call it, and each
     * successful answer replaces album.
     */
    private void Fetch_all_Home_Screen_Categories(String postId) {
        layoutTotal.setVisibility(View.GONE);
        findViewById(R.id.progressBar).setVisibility(View.VISIBLE);

        JsonObject params = new JsonObject();
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        params.addProperty("PostID", postId);


        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).fetchUserPostDetails(params);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();


                        GetPostDetailsReponse getPostDetailsReponse = new Gson().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (getPostDetailsReponse.getSuccess()) {
                            layoutTotal.setVisibility(View.VISIBLE);
                            // album is replaced before any view is touched, so every handler that
                            // fires after this point acts on the freshly loaded post.
                            album = getPostDetailsReponse.getExtras().getPostID();
                            txtDescription.setText(album.getTitle());
                            txtLocation.setText(Utility.getDisplayString(album.getAddressInformation().getAddress()));
                            txtName.setText(album.getUserInformation().getName());
                            txtSummery.setText(album.getUserInformation().getSummary());
                            txtTime.setText(Utility.getOrderNewDate(album.getCreatedAt()));
                            txtSaves.setText(String.valueOf(album.getNoOfSaves()));

                            // The like icon follows the server state here; the layoutLike handler
                            // also flips it locally before its own request.
                            if (album.getWhetherLiked()) {
                                imageViewLike.setImageDrawable(getResources().getDrawable(R.drawable.like_ctive));
                            } else {
                                imageViewLike.setImageDrawable(getResources().getDrawable(R.drawable.like_inactive));
                            }
                            // Status 2 shows archive and hides republish, status 4 the reverse;
                            // any other status leaves both buttons as they were.
                            postStatus=album.getPostStatus();
                            if(postStatus==2){
                                layoutArchive.setVisibility(View.VISIBLE);
                                layoutRepublish.setVisibility(View.GONE);
                            }else if(postStatus==4){
                                layoutArchive.setVisibility(View.GONE);
                                layoutRepublish.setVisibility(View.VISIBLE);
                            }

                            // Shares (type 4) keep the follow state loaded for the sharing user;
                            // otherwise the post owner's state is used, and any exception while
                            // reading it sets the flag to false.
                            try {
                                if (notificationType != 4) {
                                    whetherFollowing = album.getUserInformation().getWhether_Following();
                                }
                            } catch (Exception e) {
                                whetherFollowing = false;
                            }
                            if (mUserData == null) {
                                mUserData = album.getUserInformation();
                            }

                            if (album.getUserInformation().getWhetherImageAvailable()) {
                                Picasso.get().load(album.getUserInformation().getImageInformation().getImage550()).into(imageViewProfile);
                            }

                            // Post type 1 is a regular post; any other type is a status
                            if (album.getPostType() == 1) {
                                layoutComments.setVisibility(View.GONE);
                                layoutLike.setVisibility(View.VISIBLE);

                                // Calls are offered when allowed or unspecified, but not on the
                                // viewer's own post. INVISIBLE rather than GONE keeps the call
                                // slot's space in the row.
                                if (album.getWhetherCanCalls() != null) {
                                    if (album.getWhetherCanCalls()) {
                                        if (allsharedpreference.getShared_String("USERID").equals(album.getUSERID())) {
                                            layoutCall.setVisibility(View.INVISIBLE);
                                        } else {
                                            layoutCall.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        layoutCall.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    if (allsharedpreference.getShared_String("USERID").equals(album.getUSERID())) {
                                        layoutCall.setVisibility(View.INVISIBLE);
                                    } else {
                                        layoutCall.setVisibility(View.VISIBLE);
                                    }

                                }

                                // For new-post notices the header user becomes the post owner,
                                // overriding any value from fetchNotificationData, and the
                                // category link is shown.
                                if(notificationType==7||notificationType==8){
                                    mUserData=album.getUserInformation();
                                    layoutPost.setVisibility(View.VISIBLE);
                                }else {
                                    layoutPost.setVisibility(View.GONE);
                                }


                                layoutPriceDetails.setVisibility(View.VISIBLE);
                                txtTransactionType.setText(album.getTransactionTypeName());
                                // Transport posts replace the single location line with From, To
                                // and an availability date taken from the pickup and drop
                                // addresses.
                                if (album.getWhetherCanTransport()) {
                                    layoutTransport.setVisibility(View.VISIBLE);
                                    txtLocation.setVisibility(View.GONE);
                                    txtFromAddress.setText("From: " + Utility.getDisplayString(album.getAddressInformation().getAddress()));
                                    txtToAddress.setText("To" + "  : " + Utility.getDisplayString(album.getDropAddressInformation().getAddress()));
                                    txtAvailableDate.setText("Available Date: " + Utility.getOrderDate(album.getTransportionDate()));
                                } else {
                                    txtLocation.setVisibility(View.VISIBLE);
                                    layoutTransport.setVisibility(View.GONE);

                                }
                                txtQuantity.setText(String.valueOf(album.getQuantity()));
                                // Whole-number prices are formatted by
                                // Utility.getIndianFormatPrice; a price that Integer.parseInt
                                // rejects falls back to Double.parseDouble and is shown as
                                // written. Example: "1500" shows formatted, "99.5" shows "99.5"
                                // after the currency prefix, "0" hides the price. A null or
                                // non-numeric price leaves the price view as it was.
                                try {
                                    if(Integer.parseInt(album.getPrice())>0){
                                        txtPrice.setVisibility(View.VISIBLE);
                                        txtPrice.setText("\u20B9. " + Utility.getIndianFormatPrice(album.getPrice()));
                                    }else {
                                        txtPrice.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    try {
                                        if (album.getPrice() != null) {
                                            if(Double.parseDouble(album.getPrice())>0){
                                                txtPrice.setText("\u20B9. " + album.getPrice());
                                                txtPrice.setVisibility(View.VISIBLE);
                                            }else {
                                                txtPrice.setVisibility(View.GONE);
                                            }

                                        }
                                    } catch (Exception el) {

                                    }
                                    e.printStackTrace();
                                }
                                txtCategoryName.setText(album.getCategoryName());
                                // The category icon is loaded only when the category has an image.
                                if (album.getCategoryData().getWhetherImageAvailable()) {
                                    Picasso.get().load(album.getCategoryData().getImageInformation().getImage550()).into(imageViewCategory);
                                }
                                // A null comment permission counts as allowed; false hides the
                                // comment link but keeps its space.
                                if (album.getWhetherCanComments() != null) {
                                    if (album.getWhetherCanComments()) {
                                        findViewById(R.id.layoutComments).setVisibility(View.VISIBLE);
                                    } else {
                                        findViewById(R.id.layoutComments).setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    findViewById(R.id.layoutComments).setVisibility(View.VISIBLE);
                                }

                                // Zero counts leave just the label with a leading space, for
                                // example " Comments"; otherwise the number comes first, as in "3
                                // Comments".
                                if (album.getNoOfComments() > 0) {
                                    txtComments.setText(album.getNoOfComments() + " Comments");

                                } else {
                                    txtComments.setText(" Comments");
                                }

                                if (album.getNoOfLikes() > 0) {
                                    txtLikes.setText(album.getNoOfLikes() + " Likes");
                                } else {
                                    txtLikes.setText(" Likes");
                                }


                            } else {
                                layoutComments.setVisibility(View.VISIBLE);
                                layoutLike.setVisibility(View.VISIBLE);
                                layoutCall.setVisibility(View.GONE);
                                layoutStatusComments.setVisibility(View.VISIBLE);
                                layoutStatusLikes.setVisibility(View.VISIBLE);
                                layoutPostCalls.setVisibility(View.GONE);
                                layoutPostViews.setVisibility(View.GONE);
                                layoutPriceDetails.setVisibility(View.GONE);
                                layoutPost.setVisibility(View.GONE);

                                if (album.getWhetherCanComments() != null) {
                                    if (album.getWhetherCanComments()) {
                                        findViewById(R.id.layoutStatusComments).setVisibility(View.VISIBLE);
                                    } else {
                                        findViewById(R.id.layoutStatusComments).setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    findViewById(R.id.layoutStatusComments).setVisibility(View.VISIBLE);
                                }

                                if (album.getNoOfLikes() > 0) {
                                    txtStatusLikeCount.setText(album.getNoOfLikes() + " Likes");
                                } else {
                                    txtStatusLikeCount.setText(" Likes");
                                }
                            }

                            // The status comment counter sits outside the branch, so it is written
                            // for both post types.
                            if (album.getNoOfComments() > 0) {
                                txtStatusCommentCount.setText(album.getNoOfComments() + " Comments");
                            } else {
                                txtStatusCommentCount.setText(" Comments");
                            }

                            txtViewsCount.setText(String.valueOf(album.getNoOfViews()));
                            txtSavesCount.setText(String.valueOf(album.getNoOfSaves()));
                            txtSaves.setText(String.valueOf(album.getNoOfSaves()));

                            // Distance is always measured from the saved Latitude and Longitude,
                            // not from the search location the category link uses; both strings
                            // must parse as doubles. The result is rounded by
                            // Utility.roundOfDoubleValue and shown with " kms".
                            double fromLatitude = Double.parseDouble(allsharedpreference.getShared_String("Latitude"));
                            double fromLongitude = Double.parseDouble(allsharedpreference.getShared_String("Longitude"));
                            double distanceinKm = Utility.CalculationByDistance(new LatLng(fromLatitude, fromLongitude), new LatLng(album.getAddressInformation().getLocation().getLatitude(), album.getAddressInformation().getLocation().getLongitude()));

                            txtDistance.setText(Utility.roundOfDoubleValue(distanceinKm) + " kms");
                            // The owner sees the same-user panel; everyone else sees the
                            // other-user panel, with the message button hidden for both post
                            // types.
                            if (allsharedpreference.getShared_String("USERID").equals(album.getUserInformation().getuSERID())) {

                                layoutSameUserDetails.setVisibility(View.VISIBLE);
                                layoutOtherUserDetails.setVisibility(View.GONE);

                            } else {
                                layoutSameUserDetails.setVisibility(View.GONE);
                                layoutOtherUserDetails.setVisibility(View.VISIBLE);
                                if (album.getPostType() == 1) {
                                    layoutMessage.setVisibility(View.GONE);
                                } else {
                                    layoutMessage.setVisibility(View.GONE);
                                }

                            }

                            // New-post notices (7 and 8) hide the notification title and header
                            // row; every other type shows them.
                            if(notificationType==7||notificationType==8){
                                findViewById(R.id.layoutTitle).setVisibility(View.GONE);
                                layoutClick.setVisibility(View.GONE);
                            }else {
                                findViewById(R.id.layoutTitle).setVisibility(View.VISIBLE);
                                layoutClick.setVisibility(View.VISIBLE);
                            }

                            layoutViewProfile.setVisibility(View.GONE);

                            // The bookmark icon is only set here, so a save or unsave becomes
                            // visible with the re-fetch that follows it.
                            if (album.getWhether_Post_Saved()) {
                                imageViewSave.setImageDrawable(getResources().getDrawable(R.drawable.save_active));
                            } else {
                                imageViewSave.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark));
                            }
                            createCollageView(album);
                            // Text-only statuses replace the media frame and description with the
                            // coloured status card, using the stored colour and font positions; if
                            // styling throws, the card still shows the title. Other posts keep the
                            // media collage and description visible.
                            if (album.getAddInfoAvailable()) {
                                layoutFrame.setVisibility(View.GONE);
                                txtDescription.setVisibility(View.GONE);
                                cardViewStatus.setVisibility(View.VISIBLE);
                                try {
                                    editTextStatus.setText(album.getTitle());
                                    Utility.setBackgroundColor(album.getAdditionalInformation().getColorPosition(), textBackgroundLayout);
                                    Utility.setTypeFace(getApplicationContext(), album.getAdditionalInformation().getFontPosition(), editTextStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                createCollageView(album);
                                cardViewStatus.setVisibility(View.GONE);
                                txtDescription.setVisibility(View.VISIBLE);
                                layoutFrame.setVisibility(View.VISIBLE);
                            }

                            // Tags are joined with single spaces, spans at each '#' are found by
                            // Utility.getSpans and applied by Utility.setSpanComment, and
                            // LinkMovementMethod is set so any clickable spans react to taps. An
                            // empty tag list hides the view.
                            if (album.getTags().size() > 0) {
                                txtDescriptionTags.setVisibility(View.VISIBLE);
                                String contentFinal = Utility.listOfStringsToSingleSpace(album.getTags());
                                ArrayList spanComment = Utility.getSpans(contentFinal, '#');
                                SpannableString spannableStringComment = new SpannableString(contentFinal);
                                Utility.setSpanComment(getApplicationContext(), spannableStringComment, spanComment);
                                txtDescriptionTags.setMovementMethod(LinkMovementMethod.getInstance());
                                txtDescriptionTags.setText(spannableStringComment);
                            } else {
                                txtDescriptionTags.setVisibility(View.GONE);
                            }
                             // Comment and interest notices (5, 6 and 12) scroll to the bottom.
                             // Posting the scroll lets it run after the new content has been laid
                             // out, when the full height is known.
                             if(notificationType==5||notificationType==6||notificationType==12){
                                 scrollView.post(new Runnable() {
                                     @Override
                                     public void run() {
                                         scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                     }
                                 });
                            }
                        }
                        // The progress bar is hidden whether or not the server reported success;
                        // with success false the content area stays hidden.
                        findViewById(R.id.progressBar).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.progressBar).setVisibility(View.GONE);
                        // Error handling matches fetchNotificationData: code 1 moves to
                        // SplashActivity and clears preferences without a message, and code 2
                        // shows the server message.
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                    findViewById(R.id.progressBar).setVisibility(View.GONE);
                }
            });

        } catch (Exception e) {
            findViewById(R.id.progressBar).setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());

        }

    }



    private void updatePostInsightViews(List<String> postiD) {


        ContactSyncRequest contactSyncRequest = new ContactSyncRequest();
        contactSyncRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        contactSyncRequest.setUserid(allsharedpreference.getShared_String("USERID"));
        contactSyncRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        contactSyncRequest.setPostArray(postiD);


        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).postInsightViewMultipleTimes(new Gson().toJsonTree(contactSyncRequest).getAsJsonObject());

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Opens the text-status editor with the post as PostData, after a short vibration and with a
     * fade transition.
     */
    private void openStatusPage(ListAllPostData postDatum) {
        Utility.vibrate(getApplicationContext());
        Intent intent = new Intent(getApplicationContext(), CreateTextStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PostData", postDatum);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }



    /**
     * Menu actions: copy link goes through the stored link or generateNewLink with indicator 2,
     * report reuses cached reasons or fetches them first, and follow calls followUser. Every case
     * returns false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.copy_ink:
                if (album.getWhetherFirebaseLinkGenerated()) {
                    shareDirectLink(2, album.getFirebaseLink());
                } else {
                    generateNewLink(album,2);
                }
                return false;
            case R.id.report:
                if(albumListReports.size()>0) {
                    reportPopUp(albumListReports);
                }else {
                    listAllReports();
                }
                return false;
            case R.id.follow:
                followUser();
                return false;
            default:
                return false;
        }
    }




    /**
     * Performs the action named by indicator once a link exists: 1 opens the share chooser with
     * the title and link as text and the link as subject, 2 copies the link to the clipboard and
     * confirms with a toast, 3 places a call. Other values do nothing, and an exception while
     * starting the share is dropped.
     */
    private void shareDirectLink(int indicator, String Link) {
        if (indicator == 1) {
            try {
                String shareBody = album.getTitle() + " " + Link;
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, Link);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
            } catch (Exception e) {
            }
        } else if(indicator==2){
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(Link);
            commonMethods.showToast("Copied to clipboard");

        }else if(indicator==3){
            // The number dialled comes from mUserData, not from album. mUserData is the
            // notification's user, or the post owner when there is none. The self-call check before
            // reaching here compares the current user with the post owner.
            Utility.placeCall(this, mUserData.getFinalPhoneNumber(),mUserData.getCountryCode(),album);
        }
    }

    /**
     * Builds and stores a short link for the post, then performs the indicator's action. The
     * preview title is the post title when non-empty, otherwise the category name for regular
     * posts and "Status" for others. The preview image is the first gallery image, or the first
     * video's thumbnail when one exists, else the URL stays empty. Example: an empty title on a
     * type 1 post in category "Wheat" gives the title "Wheat".
     */
    private void generateNewLink(ListAllPostData data, int indicator){
        String name="Status";

        if(data.getTitle().length()>0){
            name=data.getTitle();
        }else {
            if(data.getPostType()==1){
                name=data.getCategoryName();
            }else {
                name="Status";
            }
        }

        String URL;
        URL="";
        if(data.getGalleryRecordsInformation().size()>0){
            if(data.getGalleryRecordsInformation().get(0).getMediaType()==1){
                URL=data.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
            }else if(data.getGalleryRecordsInformation().get(0).getMediaType()==2){
                if(data.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()){
                    URL=data.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
                }
            }
        }

        // If the short link cannot be built, nothing is cached; a call is still placed, and a
        // share or copy shows a message instead.
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://app.example/?postId="+data.getPostID()+"?postType="+data.getPostType()))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                                .setMinimumVersion(1)
                                .build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(name)
                                .setImageUrl(Uri.parse(URL))
                                .setDescription("")
                                .build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    // On success the short link goes to updateDynamicLink, which saves it on the
                    // server before the action runs.
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        String dynamicLink = String.valueOf(shortDynamicLink.getShortLink());
                        updateDynamicLink(dynamicLink, indicator);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        if (indicator == 3) {
                            shareDirectLink(3, "");
                        } else {
                            commonMethods.showToast("Check Internet Connection");
                        }
                    }
                });
    }

    /**
     * Saves the new link on the server for this post. Only after success is it cached in album, so
     * later share, copy or call taps reuse it, and then the requested action runs. If saving
     * fails, the action does not happen, including a call.
     */
    private void updateDynamicLink(String dynamicLink, int indicator) {
        JsonObject params = new JsonObject();
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        params.addProperty("Firebase_Link", dynamicLink);
        params.addProperty("PostID", album.getPostID());

        Call<JsonObject> call = RestApiClient.getClient().create(APIService.class).updatePostFirebaseUrl(params);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();

                        GetPostDetailsReponse getPostDetailsReponse = new Gson().fromJson(jsonObject, GetPostDetailsReponse.class);
                        if (getPostDetailsReponse.getSuccess()) {
                            album.setWhetherFirebaseLinkGenerated(true);
                            album.setFirebaseLink(dynamicLink);
                               shareDirectLink(indicator,dynamicLink);
                        }
                    } else {
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.showToast("Session Expired");
                            allsharedpreference.clearAllSharedPreferences();
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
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
     * Follows or unfollows mUserData. On success the user's profile is loaded again through
     * fetchUserCompleteInformation, which resets whetherFollowing and the button text from the
     * server's answer.
     */
    private void followUser() {

        JsonObject params = new JsonObject();
        params.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        params.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        params.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        params.addProperty("Select_USERID", mUserData.getuSERID());
        APIService service = RestApiClient.getClient().create(APIService.class);
        // whetherFollowing decides between follow and unfollow. The post fetch sets it for the
        // post owner except for shares, and fetchUserCompleteInformation sets it for the user it
        // loaded. The request here always targets mUserData.
        Call<JsonObject> call = whetherFollowing ? service.unFollowUser(params) : service.followUser(params);

        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        FetchUserDetailsResponse fetchUserDetailsResponse = new Gson().fromJson(jsonObject, FetchUserDetailsResponse.class);
                        UserInformation mUserData1 = fetchUserDetailsResponse.getExtras().getPostID();
                        fetchUserCompleteInformation(mUserData.getuSERID());
                    } else {
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);

                        if (errorResponse.getExtras().getCode() == 1) {
                            // session expiry is ignored here
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            commonMethods.showToast(errorResponse.getExtras().getMsg());
                        }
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
     * Report callback from ReportListAdapter: sends the report for the chosen reason at once.
     */
    @Override
    public void OnClickReport(ReportData data) {
        reportPost(data);
    }
}
