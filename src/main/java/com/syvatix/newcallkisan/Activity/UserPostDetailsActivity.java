/*
 * Shows one post loaded from the server and lets the user act on it: edit, delete, archive,
 * republish, boost, share or copy a link, and open its media, comments, tags and category results.
 * onCreate reads the launch extras, wires the click handlers and calls fetchUserPostDetails, whose
 * success callback stores the post in backendData and fills the screen. Nearly every handler then
 * reads backendData. Archive, republish and delete block touches and the back key through
 * FLAG_NOT_TOUCHABLE and isNeedToBack until their callback runs, then send local refresh
 * broadcasts and leave. Share and copy reuse a stored dynamic link, or build one, save it to the
 * server and cache it on backendData before acting.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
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
import com.syvatix.newcallkisan.BrowseCategories.NewBrowseResultsActivity;
import com.syvatix.newcallkisan.BrowseCategories.view.BoostUserPostActivity;
import com.syvatix.newcallkisan.Pojo.ContactSyncRequest;
import com.syvatix.newcallkisan.Pojo.GetPostDetailsReponse;
import com.syvatix.newcallkisan.Pojo.ListAllCommentsResponse;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.Pojo.VideoInformation;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.Utils.Utility;
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kr.co.prnd.readmore.ReadMoreTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PopupMenu.OnMenuItemClickListener so the overflow menu built in the imageViewMenu
 * handler reports its choices to onMenuItemClick on this activity.
 */
public class UserPostDetailsActivity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Preference wrapper that supplies the API key, user id and session id sent with every
     * request, plus the stored coordinates and search location used for distance and browse
     * navigation.
     */
    Allsharedpreference allsharedpreference;
    CommonMethods commonMethods;
    ImageView imageViewBack, imageViewLogo, imageViewMenu;
    TextView txtEmpty;
    ImageView imageViewComment, imageViewTransaction;
    LinearLayout layoutTotal, layoutEdit, layoutDelete, layoutArchive, layoutTransport, layoutRepublish, layout_boost_post;
    CircleImageView imageViewCategory;
    RelativeLayout textBackgroundLayout;
    ReadMoreTextView txtDescription;
    TextView txtCategoryName, txtDistance, txtDescriptionTags, txtAvailableDate, txtQuantity, txtPrice, txtTime, txtLocation, txtTags, txtViews, txtToAddress, txtFromAddress, txtTransactionType, txtLikes, txtSaves, txtShares, txtCalls, txtRejectedMesssage, editTextStatus;
    ProgressBar progressBar;
    ChipGroup chipGroup;
    /**
     * Post passed in under the "Data" extra. It stays null when the screen is opened with
     * "postId". The comments handler sends it in preference to backendData whenever it is set.
     */
    ListAllPostData album;
    FrameLayout layoutFrame;
    MaterialCardView cardViewStatus;
    /**
     * Latest post returned by fetchUserPostDetails. It is replaced on each successful fetch and
     * updated by updateDynamicLink when a new share link is saved. Click handlers read it, so they
     * rely on a fetch having succeeded first.
     */
    ListAllPostData backendData;

    /**
     * Copy of backendData's status taken on each successful fetch. Archive is sent only at 2 and
     * republish only at 4; both show the verification toast at 1 and do nothing for other values.
     */
    int postStatus = 0;
    /**
     * Set only on the "Data" launch path, so it stays 0 when the screen is opened with "postId".
     * The value 1 hides See All, disables the category results jump and lets distance use the
     * search location.
     */
    int browse_indicator;

    /**
     * True while an archive, republish or delete request is in flight. onBackPressed ignores the
     * back key while it is set, and each callback clears it before calling onBackPressed so the
     * final exit goes through.
     */
    private boolean isNeedToBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_userpostdetails);
        commonMethods = new CommonMethods(UserPostDetailsActivity.this);
        allsharedpreference = new Allsharedpreference(getApplicationContext());
        // Views are looked up once here and kept in fields; the network callbacks below reuse
        // these references instead of searching the layout again.
        layoutTotal = findViewById(R.id.layoutTotal);
        txtEmpty = findViewById(R.id.txtEmpty);
        layout_boost_post = findViewById(R.id.layout_boost_post);
        txtRejectedMesssage = findViewById(R.id.txtRejectedMesssage);
        txtDescriptionTags = findViewById(R.id.txtDescriptionTags);
        chipGroup = findViewById(R.id.chipGroup);
        layoutFrame = findViewById(R.id.layoutFrame);
        editTextStatus = findViewById(R.id.editTextStatus);
        cardViewStatus = findViewById(R.id.cardViewStatus);
        txtLikes = findViewById(R.id.txtLikes);
        progressBar = findViewById(R.id.progressBar);
        textBackgroundLayout = findViewById(R.id.textBackgroundLayout);
        layoutTransport = findViewById(R.id.layoutTransport);
        txtFromAddress = findViewById(R.id.txtFromAddress);
        txtToAddress = findViewById(R.id.txtToAddress);
        imageViewComment = findViewById(R.id.imageViewComment);
        txtAvailableDate = findViewById(R.id.txtAvailableDate);
        layoutRepublish = findViewById(R.id.layoutRepublish);
        imageViewCategory = findViewById(R.id.imageViewCategory);
        imageViewTransaction = findViewById(R.id.imageViewTransaction);
        imageViewBack = findViewById(com.callkisan.android.R.id.imageViewBack);
        imageViewMenu = findViewById(R.id.imageViewMenu);
        layoutEdit = findViewById(R.id.layoutEdit);
        txtDistance = findViewById(R.id.txtDistance);
        txtViews = findViewById(R.id.txtViews);
        txtSaves = findViewById(R.id.txtSaves);
        txtShares = findViewById(R.id.txtShares);
        txtCalls = findViewById(R.id.txtCalls);
        layoutDelete = findViewById(R.id.layoutDelete);
        layoutArchive = findViewById(R.id.layoutArchive);
        imageViewLogo = findViewById(R.id.imageViewLogo);
        txtDescription = findViewById(R.id.txtDescription);
        txtQuantity = findViewById(R.id.txtQuantity);
        txtPrice = findViewById(R.id.txtPrice);
        txtTime = findViewById(R.id.txtTime);
        txtLocation = findViewById(com.callkisan.android.R.id.txtLocation);
        txtTags = findViewById(R.id.txtTags);
        txtCategoryName = findViewById(R.id.txtCategoryName);
        txtTransactionType = findViewById(R.id.txtTransactionType);
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Sends the current post to the boost screen under "postData". Request code 773 makes
        // onActivityResult reload the post and broadcast a market refresh when the boost screen
        // returns RESULT_OK.
        findViewById(R.id.btn_boost).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), BoostUserPostActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("postData", backendData);
                i.putExtras(bundle);
                startActivityForResult(i, 773);
            }
        });
        // Two launch paths exist: a bare "postId", optionally with "edit_post" to hide the action
        // row, or a serialized post under "Data" with a browse_indicator. Both end in
        // fetchUserPostDetails, so the screen always shows server data rather than the passed
        // object. With no extras at all, no fetch is made.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey("postId")) {
                if (b.containsKey("edit_post")) {
                    findViewById(R.id.layoutPostActions).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.layoutPostActions).setVisibility(View.VISIBLE);
                }
                // See All is shown on the "postId" path whether or not "edit_post" is present;
                // only the action row depends on that flag.
                findViewById(R.id.layoutSeeAll).setVisibility(View.VISIBLE);

                String post_id = b.getString("postId");
                fetchUserPostDetails(post_id);
            } else {
                browse_indicator = b.getInt("browse_indicator", 0);
                // Persisted under "FROM_BROWSE" in shared preferences, so the value outlives this
                // activity and can be read after it finishes.
                allsharedpreference.setShared_Int("FROM_BROWSE", browse_indicator);
                if (browse_indicator == 1) {
                    findViewById(R.id.layoutSeeAll).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.layoutSeeAll).setVisibility(View.VISIBLE);
                }
                // This path needs a ListAllPostData under "Data"; only its post id is used to
                // load, and the object itself is kept in album for the comments screen.
                album = (ListAllPostData) b.getSerializable("Data");
                fetchUserPostDetails(album.getPostID());
            }
        }
        // Archiving is sent only for status 2; status 1 shows a toast and other statuses do
        // nothing. The fetch callback also shows this button only for 2 and makes it INVISIBLE for
        // 3.
        layoutArchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (postStatus == 2) {
                    archivePost();
                } else if (postStatus == 1) {
                    commonMethods.showToast("Post is under verification");
                }
            }
        });
        // Opens browse results for this post's category unless the screen came from browse
        // (indicator 1). The stored latitude and longitude strings must parse as doubles. The
        // category goes as a JSON string under "Data" and the category name as "SearchInput", with
        // indicator 3.
        findViewById(R.id.layoutPost).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (browse_indicator != 1) {
                    Intent i = new Intent(UserPostDetailsActivity.this, NewBrowseResultsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putDouble("lat", Double.parseDouble(allsharedpreference.getShared_String("Latitude")));
                    bundle.putDouble("lang", Double.parseDouble(allsharedpreference.getShared_String("Longitude")));
                    bundle.putString("area", allsharedpreference.getShared_String("Area"));
                    bundle.putInt("indicator", 3);
                    bundle.putSerializable("Data", new Gson().toJson(backendData.getCategoryData()));
                    bundle.putSerializable("SearchInput", backendData.getCategoryName());
                    i.putExtras(bundle);
                    startActivity(i);
                }
            }
        });
        // Republishing is sent only for status 4; status 1 shows the verification toast and other
        // statuses do nothing. The fetch callback shows this button only for status 4.
        layoutRepublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (postStatus == 4) {
                    rePublishPost();
                } else if (postStatus == 1) {
                    commonMethods.showToast("Post is under verification");
                }
            }
        });
        // Opens comments only when the fetched count is above zero, so with 0 the tap does
        // nothing, matching the grey styling the fetch callback applies for that case.
        findViewById(R.id.layoutComments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backendData.getNoOfComments() > 0) {
                    Intent i = new Intent(UserPostDetailsActivity.this, CommentsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Data", album != null ? album : backendData);
                    i.putExtras(bundle);
                    startActivity(i);
                }
            }
        });
        // Asks for confirmation first. Delete blocks window touches and back presses before
        // starting the request, so a second tap cannot start another delete while waiting;
        // deletePost's callbacks undo both.
        layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(UserPostDetailsActivity.this);
                builder.setMessage("Are you sure you want to delete?");
                builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        isNeedToBack = true;
                        deletePost();
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        // Shows the rejection reason in a dialog only when the post carries a rejection
        // notification; otherwise the tap on the rejected card does nothing.
        findViewById(R.id.cardViewRejected).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backendData.getWhetherRejectionNotification()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(UserPostDetailsActivity.this);
                    builder.setMessage("Your post has been rejected because of " + backendData.getNotificationMsgForRejection());
                    builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        });

        // Builds a fresh popup on each tap from user_post_details_menu; the selected item arrives
        // in onMenuItemClick because the activity is registered as the listener.
        imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(UserPostDetailsActivity.this, imageViewMenu);
                //Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.user_post_details_menu, popup.getMenu());
                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(UserPostDetailsActivity.this);
                popup.show();
            }
        });
        // Request code 100: when the edit screen returns RESULT_OK, onActivityResult finishes this
        // screen instead of reloading the post.
        layoutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(UserPostDetailsActivity.this, UpdatePostActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Data", backendData);
                bundle.putSerializable("indicator", 1);
                i.putExtras(bundle);
                startActivityForResult(i, 100);
            }
        });
        // The status card exists only for posts shown as text status, and opens the text status
        // screen with the current post.
        cardViewStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStatusPage(backendData);
            }
        });
        // Plays only when the first gallery item has media type 2. createCollageView shows this
        // icon only when that first item is a video, so the list is not empty when it is visible.
        findViewById(R.id.playicon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                    openPlayVideoActivity(backendData.getGalleryRecordsInformation().get(0).getVideoInformation());
                }
            }
        });
        // Tapping the main image opens the full gallery viewer for the whole post.
        imageViewLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNextFullMediaViewActivity(backendData);
            }
        });
    }


    /**
     * Picks the most processed ready source: the first entry of the converted resolutions when all
     * are converted, else the processed original URL, else the raw uploaded URL. The thumbnail
     * information goes along as "ImageData" in every case.
     */
    private void openPlayVideoActivity(VideoInformation videoInformation) {
        if (videoInformation.getWhetherAllResoulutionConverted()) {
            startActivity(new Intent(getApplicationContext(), PlayFullSizeVideo.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("ImageData", videoInformation.getImageInformation())
                    .putExtra("url", videoInformation.getAllVideoResolutions().get(0).getURL()));
        } else {
            if (videoInformation.getWhetherVideoProcessed()) {
                startActivity(new Intent(getApplicationContext(), PlayFullSizeVideo.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("ImageData", videoInformation.getImageInformation())
                        .putExtra("url", videoInformation.getVideoOriginalURL()));
            } else {
                startActivity(new Intent(getApplicationContext(), PlayFullSizeVideo.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("ImageData", videoInformation.getImageInformation())
                        .putExtra("url", videoInformation.getVideoRawUrl()));
            }
        }
        // overridePendingTransition must follow startActivity to apply the fade to that
        // transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Vibrates, then opens the gallery viewer with the post's full media list. The cast relies on
     * the returned List also being Serializable, or putSerializable fails.
     */
    private void openNextFullMediaViewActivity(ListAllPostData backendData) {
        Utility.vibrate(UserPostDetailsActivity.this);
        Intent i = new Intent(UserPostDetailsActivity.this, ViewGalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("GalleryData", (Serializable) backendData.getGalleryRecordsInformation());
        i.putExtras(bundle);
        startActivity(i);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Chooses a media layout from the gallery size and the first item's media type. Everything is
     * hidden first, so a gallery of size 0 ends with only the multiposts view visible. Sizes 2 and
     * 3 show one large image with a counter, 4 or more show a four-tile grid, and exactly 1 shows
     * the single item with a play icon if it is a video.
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
        // Sizes 2 and 3 show only the first item in the single container; for example, 3 items
        // give the counter text "1/3". Tapping the container opens the full gallery.
        if (backendData.getGalleryRecordsInformation().size() > 1 && backendData.getGalleryRecordsInformation().size() < 4) {
            findViewById(R.id.containerfor1).setVisibility(View.VISIBLE);
            findViewById(R.id.containerfor4ormore).setVisibility(View.GONE);
            findViewById(R.id.multiposts).setVisibility(View.GONE);
            findViewById(R.id.imagefound).setVisibility(View.GONE);
            findViewById(R.id.videofound).setVisibility(View.GONE);
            findViewById(R.id.playicon).setVisibility(View.GONE);
            imageViewLogo.setVisibility(View.VISIBLE);
            findViewById(R.id.countcard).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.count)).setText("1/" + backendData.getGalleryRecordsInformation().size());
            // Media type 2 takes the thumbnail from the video's own image information and shows
            // the play icon; any other type loads the item's image information directly.
            if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                findViewById(R.id.playicon).setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal()).into(imageViewLogo);
            } else {
                findViewById(R.id.playicon).setVisibility(View.GONE);
                Glide.with(getApplicationContext()).load(backendData.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal()).into(imageViewLogo);
            }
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
            // Items beyond four are summarised on anymoreimages: 6 items give "+2". With exactly 4
            // the label's visibility is left untouched.
            if (backendData.getGalleryRecordsInformation().size() > 4) {
                TextView anymoreimages = findViewById(R.id.anymoreimages);
                anymoreimages.setVisibility(View.VISIBLE);
                anymoreimages.setText("+" + (backendData.getGalleryRecordsInformation().size() - 4));
            }

            // Only tile 1 has its own handler: a video plays directly and an image opens the
            // gallery. The other tiles have no handler of their own; the container's handler opens
            // the gallery.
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
     * Rebuilds the chip group from productList. An empty group gets one chip per string, and a
     * non-empty group is cleared first, so repeated calls do not stack chips from earlier calls. A
     * null list leaves the group as it is. Each chip opens the tag profile screen with indicator 2
     * and its own text as "Tag".
     */
    private void addProducts(List<String> productList, ChipGroup productGroup) {
        if (productList != null) {
            if (productGroup.getChildCount() == 0) {
                for (String str : productList) {
                    Chip chip = new Chip(UserPostDetailsActivity.this);
                    chip.setTextColor(getResources().getColor(R.color.dodger_blue));
                    chip.setText(str);
                    productGroup.addView(chip);
                    chip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent tagIntent = new Intent(UserPostDetailsActivity.this, TagsOtherProfileActivity.class);
                            Bundle tagBundle = new Bundle();
                            tagBundle.putInt("indicator", 2);
                            tagBundle.putString("Tag", str);
                            tagIntent.putExtras(tagBundle);
                            startActivity(tagIntent);
                        }
                    });
                }
            } else {
                productGroup.removeAllViews();
                for (String str : productList) {
                    Chip chip = new Chip(UserPostDetailsActivity.this);
                    chip.setTextColor(getResources().getColor(R.color.dodger_blue));
                    chip.setText(str);
                    productGroup.addView(chip);
                    chip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent tagIntent = new Intent(UserPostDetailsActivity.this, TagsOtherProfileActivity.class);
                            Bundle tagBundle = new Bundle();
                            tagBundle.putInt("indicator", 2);
                            tagBundle.putString("Tag", str);
                            tagIntent.putExtras(tagBundle);
                            startActivity(tagIntent);
                        }
                    });
                }
            }
        }
    }


    /**
     * Only RESULT_OK results act: 100 from the edit screen closes this screen, 773 from the boost
     * screen reloads the post. Other request codes and cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == 773 && resultCode == RESULT_OK) {
            // The reload refreshes the boost badge and boost button from the server; the
            // "refresh_market" broadcast with refreshIndicator 4 asks listeners to refresh as
            // well.
            fetchUserPostDetails(backendData.getPostID());
            Intent intent = new Intent("refresh_market");
            intent.putExtra("refreshIndicator", 4);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
    }

    /**
     * Sends the make-active request for the current post. The progress bar, touch blocking and
     * isNeedToBack are set before enqueuing and cleared on each outcome: success, HTTP error,
     * network failure and an exception while enqueuing.
     */
    private void rePublishPost() {
        progressBar.setVisibility(View.VISIBLE);
        isNeedToBack = true;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        JsonObject object = new JsonObject();
        object.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        object.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        object.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        object.addProperty("PostID", backendData.getPostID());
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.makeArchivedPostActive(object);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        // Cleared before onBackPressed below; otherwise the override would swallow
                        // the back press and the screen would stay open.
                        isNeedToBack = false;
                        progressBar.setVisibility(View.GONE);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse postDetailsReponse = gson.fromJson(object, GetPostDetailsReponse.class);
                        if (postDetailsReponse.getSuccess()) {
                            commonMethods.showToast("Republished  successfully");
                            // isDestroyed stops a back press on an activity that was already
                            // destroyed while the request ran.
                            if (!isDestroyed()) {
                                onBackPressed();
                            }
                            // Two local broadcasts ask listeners to refresh: "refresh4" with
                            // indicator 4 and "refresh_market" with refreshIndicator 4. They use
                            // the application context, which stays valid after this screen goes
                            // back.
                            Intent intent = new Intent("refresh4");
                            intent.putExtra("indicator", 4);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                            Intent intent1 = new Intent("refresh_market");
                            intent1.putExtra("refreshIndicator", 4);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent1);

                        }
                    } else {
                        isNeedToBack = false;
                        progressBar.setVisibility(View.GONE);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        Gson gson1 = new Gson();
                        // Error bodies are parsed as Validate_Login_OTP. Extras code 1 ends the
                        // session by clearing all preferences and moving to the splash screen with
                        // finish; code 2 shows the server's message; other codes produce no
                        // feedback.
                        Validate_Login_OTP validate_login_otp = gson1.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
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
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                    progressBar.setVisibility(View.GONE);
                    isNeedToBack = false;
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            });
        } catch (Exception e) {
            isNeedToBack = false;
            progressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Sends the archive request for the current post, with the same blocking of touches and back
     * presses as republish while it is in flight.
     */
    private void archivePost() {
        isNeedToBack = true;
        progressBar.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        JsonObject object = new JsonObject();
        object.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        object.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        object.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        object.addProperty("PostID", backendData.getPostID());
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.archivePost(object);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The UI is restored at the top of onResponse, before checking success, so
                    // both the success and the HTTP error branches see an unblocked window.
                    progressBar.setVisibility(View.GONE);
                    isNeedToBack = false;
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse postDetailsReponse = gson.fromJson(object, GetPostDetailsReponse.class);
                        if (postDetailsReponse.getSuccess()) {
                            commonMethods.showToast("Archived  successfully");
                            // The refresh broadcasts go out before leaving the screen, so
                            // listeners are told even when onBackPressed is skipped because the
                            // activity is destroyed.
                            Intent intent = new Intent("refresh4");
                            intent.putExtra("indicator", 4);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                            Intent intent1 = new Intent("refresh_market");
                            intent1.putExtra("refreshIndicator", 4);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent1);
                            if (!isDestroyed()) {
                                onBackPressed();
                            }
                        }
                    } else {
                        isNeedToBack = false;
                        Gson gson1 = new Gson();
                        // Same error handling as republish: code 1 clears preferences and moves to
                        // the splash screen, code 2 shows the server's message.
                        Validate_Login_OTP validate_login_otp = gson1.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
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
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    isNeedToBack = false;
                    progressBar.setVisibility(View.GONE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            isNeedToBack = false;
            progressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Touch blocking and isNeedToBack are set by the callers, the confirm dialog and commentPopup,
     * before this runs; this method only shows the progress bar. Every callback path clears all
     * three.
     */
    private void deletePost() {
        progressBar.setVisibility(View.VISIBLE);
        JsonObject object = new JsonObject();
        object.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        object.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        object.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        object.addProperty("PostID", backendData.getPostID());
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.deletePost(object);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    progressBar.setVisibility(View.GONE);
                    isNeedToBack = false;
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse postDetailsReponse = gson.fromJson(object, GetPostDetailsReponse.class);
                        if (postDetailsReponse.getSuccess()) {
                            Intent intent = new Intent("refresh4");
                            intent.putExtra("indicator", 4);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                            Intent intent1 = new Intent("refresh_market");
                            intent1.putExtra("refreshIndicator", 4);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent1);
                            // isNeedToBack was cleared at the top of onResponse, so this back
                            // press goes through after both refresh broadcasts are sent.
                            onBackPressed();
                        }
                    } else {
                        Gson gson1 = new Gson();
                        // Code 1 clears preferences and moves to the splash screen; code 2 shows
                        // the server's message. The post stays on screen in both cases.
                        Validate_Login_OTP validate_login_otp = gson1.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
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
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    commonMethods.showToast("Check Internet Connection");
                    isNeedToBack = false;
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            commonMethods.showToast(e.getMessage());
            isNeedToBack = false;
        }

    }

    /**
     * Loads a post by id and rebuilds the screen from it. The content is hidden and the progress
     * bar shown until the response arrives, and only the success path makes layoutTotal visible
     * again. Called from onCreate on both launch paths and after a successful boost.
     */
    private void fetchUserPostDetails(String postID) {
        layoutTotal.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        JsonObject object = new JsonObject();
        object.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        object.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        object.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        object.addProperty("PostID", postID);
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.fetchUserPostDetails(object);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse postDetailsReponse = gson.fromJson(object, GetPostDetailsReponse.class);
                        if (postDetailsReponse.getSuccess()) {
                            layoutTotal.setVisibility(View.VISIBLE);
                            imageViewMenu.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            imageViewMenu.setVisibility(View.VISIBLE);
                            // The response's extras return the post from a getter named getPostID.
                            // It replaces backendData, which all later handlers and the rest of
                            // this callback read.
                            backendData = postDetailsReponse.getExtras().getPostID();
                            txtTransactionType.setText(backendData.getTransactionTypeName());
                            // Status 6 shows the pending card; status 3 shows the rejected card,
                            // with the reason when notified, and sets the action row by post type.
                            // Any other status hides both cards and offers the boost button only
                            // for posts not already boosted.
                            if (backendData.getPostStatus() == 6) {
                                findViewById(R.id.cardViewRejected).setVisibility(View.GONE);
                                findViewById(R.id.cardViewPending).setVisibility(View.VISIBLE);

                            } else if (backendData.getPostStatus() == 3) {
                                if (backendData.getWhetherRejectionNotification()) {
                                    txtRejectedMesssage.setText("Rejected - " + backendData.getNotificationMsgForRejection());
                                }
                                findViewById(R.id.cardViewPending).setVisibility(View.GONE);
                                findViewById(R.id.cardViewRejected).setVisibility(View.VISIBLE);
                                // For rejected posts the action row follows post type, shown for
                                // type 1 and hidden otherwise, overriding the visibility set from
                                // "edit_post" in onCreate.
                                if (backendData.getPostType() == 1) {
                                    findViewById(R.id.layoutPostActions).setVisibility(View.VISIBLE);
                                } else {
                                    findViewById(R.id.layoutPostActions).setVisibility(View.GONE);
                                }
                            } else {
                                findViewById(R.id.cardViewRejected).setVisibility(View.GONE);
                                findViewById(R.id.cardViewPending).setVisibility(View.GONE);
                                if (backendData.getWhetherBoostedPost()) {
                                    findViewById(R.id.layout_boost_post).setVisibility(View.GONE);
                                } else {
                                    findViewById(R.id.layout_boost_post).setVisibility(View.VISIBLE);
                                }
                            }

                            // The featured badge depends only on the boosted flag and is set for
                            // every status, including pending and rejected.
                            if (backendData.getWhetherBoostedPost()) {
                                findViewById(R.id.btn_featured).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.btn_featured).setVisibility(View.GONE);
                            }

                            // Only statuses 2, 4 and 3 change the archive and republish buttons;
                            // for any other value both keep whatever visibility they already had.
                            postStatus = backendData.getPostStatus();
                            if (postStatus == 2) {
                                layoutArchive.setVisibility(View.VISIBLE);
                                layoutRepublish.setVisibility(View.GONE);
                            } else if (postStatus == 4) {
                                layoutArchive.setVisibility(View.GONE);
                                layoutRepublish.setVisibility(View.VISIBLE);
                            } else if (postStatus == 3) {
                                layoutArchive.setVisibility(View.INVISIBLE);
                                layoutRepublish.setVisibility(View.GONE);
                            }
                            // Transport posts show pickup and drop addresses and the available
                            // date in place of the single location line; other posts show only the
                            // location line.
                            if (backendData.getWhetherCanTransport()) {
                                layoutTransport.setVisibility(View.VISIBLE);
                                txtLocation.setVisibility(View.GONE);
                                txtFromAddress.setText("From: " + Utility.getDisplayString(backendData.getAddressInformation().getAddress()));
                                txtToAddress.setText("To  : " + Utility.getDisplayString(backendData.getDropAddressInformation().getAddress()));
                                txtAvailableDate.setText("Available Date: " + Utility.getOrderDate(backendData.getTransportionDate()));

                            } else {
                                txtLocation.setVisibility(View.VISIBLE);
                                layoutTransport.setVisibility(View.GONE);
                            }
                            // The origin is the search location only when the screen came from
                            // browse and a search location is set; otherwise it is the user's
                            // stored location. Either way the stored strings must parse as
                            // doubles.
                            double latitude, longitude;
                            if (browse_indicator == 1) {
                                if (allsharedpreference.getShared_Booleen("Is_Search_Location_Set")) {
                                    latitude = Double.parseDouble(allsharedpreference.getShared_String("Search_Latitude"));
                                    longitude = Double.parseDouble(allsharedpreference.getShared_String("Search_Longitude"));
                                } else {
                                    latitude = Double.parseDouble(allsharedpreference.getShared_String("Latitude"));
                                    longitude = Double.parseDouble(allsharedpreference.getShared_String("Longitude"));
                                }
                            } else {
                                latitude = Double.parseDouble(allsharedpreference.getShared_String("Latitude"));
                                longitude = Double.parseDouble(allsharedpreference.getShared_String("Longitude"));
                            }

                            // Distance runs from that origin to the location of the post's main
                            // address, and the result is rounded and shown with a " km" suffix.
                            Double m_distance = Utility.CalculationByDistance(new LatLng(latitude, longitude),
                                    new LatLng(backendData.getAddressInformation().getLocation().getLatitude(), backendData.getAddressInformation().getLocation().getLongitude()));
                            txtDistance.setText(Utility.roundOfDoubleValue(m_distance) + " km");
                            txtLocation.setText(Utility.getDisplayString(backendData.getAddressInformation().getAddress()));
                            txtQuantity.setText(String.valueOf(backendData.getQuantity()));
                            // Price is a string. A whole number above zero is shown formatted,
                            // e.g. "1500" passes through getIndianFormatPrice; zero or less hides
                            // it. A decimal such as "12.50" fails the int parse and falls back to
                            // the double check, showing "₹. 12.50" unformatted. A null or
                            // non-numeric price leaves the view unchanged.
                            try {
                                if (Integer.parseInt(backendData.getPrice()) > 0) {
                                    txtPrice.setVisibility(View.VISIBLE);
                                    txtPrice.setText("\u20B9. " + Utility.getIndianFormatPrice(backendData.getPrice()));
                                } else {
                                    txtPrice.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                try {
                                    if (backendData.getPrice() != null) {
                                        if (Double.parseDouble(backendData.getPrice()) > 0) {
                                            txtPrice.setText("\u20B9. " + backendData.getPrice());
                                            txtPrice.setVisibility(View.VISIBLE);
                                        } else {
                                            txtPrice.setVisibility(View.GONE);
                                        }
                                    }
                                } catch (Exception ee) {

                                }
                                e.printStackTrace();
                            }
                            txtCategoryName.setText(backendData.getCategoryName());
                            txtTime.setText(Utility.getOrderNewDate(backendData.getCreatedAt()));
                            // Both the category and the transaction type images are loaded only
                            // when category data is present and each reports an image; the
                            // transaction type data is read inside that category check.
                            if (backendData.getCategoryData() != null) {
                                if (backendData.getCategoryData().getWhetherImageAvailable()) {
                                    Glide.with(getApplicationContext()).load(backendData.getCategoryData().getImageInformation().getImage550()).into(imageViewCategory);
                                }
                                if (backendData.getTransactionTypeData().getWhetherImageAvailable()) {
                                    Glide.with(getApplicationContext()).load(backendData.getTransactionTypeData().getImageInformation().getImage550()).into(imageViewTransaction);
                                }
                            }
                            // Post type 1 shows the category icon and the category row that leads
                            // to browse results; other types hide both.
                            if (backendData.getPostType() == 1) {
                                imageViewCategory.setVisibility(View.VISIBLE);
                                findViewById(R.id.layoutPost).setVisibility(View.VISIBLE);
                            } else {
                                imageViewCategory.setVisibility(View.GONE);
                                findViewById(R.id.layoutPost).setVisibility(View.GONE);
                            }
                            // Preloads the 550 size thumbnail of the first item into
                            // imageViewLogo. For posts without additional info, createCollageView
                            // below may replace it with the original-size image.
                            if (backendData.getGalleryRecordsInformation().size() > 0) {
                                if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                                    if (backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                                        Glide.with(getApplicationContext()).load(backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImage550()).into(imageViewLogo);
                                    }
                                } else if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
                                    Glide.with(getApplicationContext()).load(backendData.getGalleryRecordsInformation().get(0).getImageInformation().getImage550()).into(imageViewLogo);
                                }
                            }
                            // txtShares is filled with the comment count, not a share count; the
                            // colour set at the end of this callback follows the same value.
                            txtLikes.setText(String.valueOf(backendData.getNoOfLikes()));
                            txtViews.setText(String.valueOf(backendData.getNoOfViews()));
                            txtSaves.setText(String.valueOf(backendData.getNoOfSaves()));
                            txtShares.setText(String.valueOf(backendData.getNoOfComments()));
                            txtCalls.setText(String.valueOf(backendData.getNoOfCalls()));
                            // Posts with additional info are shown as a text status card with its
                            // stored background colour and font position; the others get the media
                            // collage and an optional description.
                            if (backendData.getAddInfoAvailable()) {
                                layoutFrame.setVisibility(View.GONE);
                                txtDescription.setVisibility(View.GONE);
                                cardViewStatus.setVisibility(View.VISIBLE);
                                try {
                                    editTextStatus.setText(backendData.getTitle());
                                    Utility.setBackgroundColor(backendData.getAdditionalInformation().getColorPosition(), textBackgroundLayout);
                                    Utility.setTypeFace(getApplicationContext(), backendData.getAdditionalInformation().getFontPosition(), editTextStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                createCollageView(backendData);
                                cardViewStatus.setVisibility(View.GONE);
                                // An empty title hides the description; the chip group is hidden
                                // on both paths.
                                if (backendData.getTitle().length() > 0) {
                                    chipGroup.setVisibility(View.GONE);
                                    txtDescription.setVisibility(View.VISIBLE);
                                    txtDescription.setText(backendData.getTitle());
                                } else {
                                    chipGroup.setVisibility(View.GONE);
                                    txtDescription.setVisibility(View.GONE);
                                }
                                layoutFrame.setVisibility(View.VISIBLE);
                            }
                            // Tags are joined with single spaces; the joined text and the list
                            // Utility.getSpans returns for '#' are passed to setSpanComment with
                            // the SpannableString. LinkMovementMethod lets clickable spans on that
                            // text react to taps.
                            if (backendData.getTags().size() > 0) {
                                txtDescriptionTags.setVisibility(View.VISIBLE);
                                String expertsTag = Utility.listOfStringsToSingleSpace(backendData.getTags());
                                ArrayList myList1 = Utility.getSpans(expertsTag, '#');
                                SpannableString stringFromChar1 = new SpannableString(expertsTag);
                                Utility.setSpanComment(getApplicationContext(), stringFromChar1, myList1);
                                txtDescriptionTags.setMovementMethod(LinkMovementMethod.getInstance());
                                txtDescriptionTags.setText(stringFromChar1);
                            } else {
                                txtDescriptionTags.setVisibility(View.GONE);
                            }
                            // Blue marks a post with comments and grey one without, matching the
                            // comments handler that opens only when the count is above zero.
                            if (backendData.getNoOfComments() > 0) {
                                txtShares.setTextColor(getResources().getColor(R.color.dodger_blue));
                                imageViewComment.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.dodger_blue));
                            } else {
                                txtShares.setTextColor(getResources().getColor(R.color.warm_grey));
                                imageViewComment.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.warm_grey));
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                            Gson gson1 = new Gson();
                            // a successful response has no error body; read the failure details from the body itself
                            Validate_Login_OTP validate_login_otp = gson1.fromJson(object, Validate_Login_OTP.class);
                            if (validate_login_otp.getExtras().getCode() == 1) {
                                commonMethods.showToast("Session Expired");
                                allsharedpreference.clearAllSharedPreferences();
                                commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            } else if (validate_login_otp.getExtras().getCode() == 2) {
                                commonMethods.showToast(validate_login_otp.getExtras().getMsg());
                            }
                        }
                    } else {
                        // HTTP errors here are parsed as ListAllCommentsResponse. Code 1 moves to
                        // the splash screen and clears preferences; code 2 shows the empty view
                        // only for the exact message "Post have been removed." and a toast for any
                        // other message.
                        progressBar.setVisibility(View.GONE);
                        Gson gson1 = new Gson();
                        ListAllCommentsResponse errorResponse = gson1.fromJson(response.errorBody().charStream(), ListAllCommentsResponse.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                            commonMethods.movetoactivtywithfinish(SplashActivity.class);
                            allsharedpreference.clearAllSharedPreferences();
                        } else if (errorResponse.getExtras().getCode() == 2) {
                            if (errorResponse.getExtras().getMsg().equals("Post have been removed.")) {
                                txtEmpty.setVisibility(View.VISIBLE);
                            } else {
                                commonMethods.showToast(errorResponse.getExtras().getMsg());
                            }
                        }
                    }
                }

                // On a network failure the progress bar is hidden but the content stays hidden,
                // since only the success path makes it visible.
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Sends the given list to the post insight endpoint inside a ContactSyncRequest turned into a
     * JsonObject by Gson. The callbacks take no action, so the outcome never changes the screen.
     */
    private void updatePostInsightViews(List<String> postArray) {
        ContactSyncRequest contactSyncRequest = new ContactSyncRequest();
        contactSyncRequest.setApiKey(allsharedpreference.getShared_String("API_KEY"));
        contactSyncRequest.setUserid(allsharedpreference.getShared_String("USERID"));
        contactSyncRequest.setSessionID(allsharedpreference.getShared_String("SessionId"));
        contactSyncRequest.setPostArray(postArray);
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.postInsightViewMultipleTimes(new Gson().toJsonTree(contactSyncRequest).getAsJsonObject());
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {

                    } else {

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Vibrates, then opens the text status screen with the given post under "PostData", using a
     * fade transition.
     */
    private void openStatusPage(ListAllPostData album) {
        Utility.vibrate(getApplicationContext());
        Intent i = new Intent(getApplicationContext(), CreateTextStatusActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("PostData", album);
        i.putExtras(b);
        startActivity(i);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Custom confirmation dialog inflated from layout_delete_post_popup. Its txtBlock button does
     * what the Delete button of the standard dialog does: blocks touches and back presses, then
     * deletes. txtCancel only dismisses.
     */
    private void commentPopup() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View dialogView = this.getLayoutInflater().inflate(R.layout.layout_delete_post_popup, null);
        dialog.setView(dialogView);
        final AlertDialog alertDialog = dialog.create();
        try {
            TextView txtBlockUser = dialogView.findViewById(R.id.txtBlockUser);
            TextView txtBlock = dialogView.findViewById(R.id.txtBlock);
            TextView txtCancel = dialogView.findViewById(R.id.txtCancel);
            txtBlock.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    alertDialog.dismiss();
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    isNeedToBack = true;
                    deletePost();
                }
            });
            txtCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog's window exists once create has run, so gravity and the DialogAnimation style
        // can be set before show.
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.show();
    }

    /**
     * Both items need a link. When one is stored on the post it is used directly; otherwise
     * generateNewLink builds and saves one first. Indicator 1 means share and 2 means copy to
     * clipboard.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.copy_ink:
                if (backendData.getWhetherFirebaseLinkGenerated()) {
                    shareDirectLink(2, backendData.getFirebaseLink());
                } else {
                    generateNewLink(backendData, 2);
                }
                break;
            case R.id.share:
                if (backendData.getWhetherFirebaseLinkGenerated()) {
                    shareDirectLink(1, backendData.getFirebaseLink());
                } else {
                    generateNewLink(backendData, 1);
                }
                // The share is recorded on the server right away, whether the link is reused or
                // still being built; the copy item records nothing.
                sharePost();
                break;
        }
        // Returning false reports the item click as not consumed.
        return false;
    }

    /**
     * Indicator 1 opens a share chooser with the link as subject and "title link" as text;
     * indicator 2 copies the link to the clipboard and confirms with a toast. Any other value does
     * nothing.
     */
    private void shareDirectLink(int indicator, String dynamicLink) {
        if (indicator == 1) {
            String shareBody = backendData.getTitle() + " " + dynamicLink;
            try {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, dynamicLink);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "choose one"));
            } catch (Exception e) {

            }
        } else if (indicator == 2) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(dynamicLink);
            commonMethods.showToast("Copied to clipboard");
        }
    }

    /**
     * The preview image for the link is the first item's original image, or the video thumbnail
     * when one is available; with no gallery or no thumbnail it stays the empty string.
     */
    private void generateNewLink(ListAllPostData allPostData, int indicator) {
        String[] image_link = {""};
        String imageLink = "";
        if (allPostData.getGalleryRecordsInformation().size() > 0) {
            if (allPostData.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
                imageLink = allPostData.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
            } else if (allPostData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                if (allPostData.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                    imageLink = allPostData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
                }
            }
        }
        // The short link is built asynchronously and only a success listener is attached;
        // updateDynamicLink then saves it, so the share or copy happens only after both steps
        // succeed.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://market-post.example/?postId=" + allPostData.getPostID() + "?postType=" + allPostData.getPostType()))
                .setDomainUriPrefix("https://deeplink.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.callkisan.android")
                                .setMinimumVersion(1)
                                .build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(allPostData.getTitle())
                                .setImageUrl(Uri.parse(imageLink))
                                .setDescription("")
                                .build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        updateDynamicLink(String.valueOf(shortDynamicLink.getShortLink()), indicator);
                    }
                });
    }

    /**
     * Saves the new link for the current post on the server. Only after the server reports success
     * is it cached on backendData and used, so the next menu tap skips generation.
     */
    private void updateDynamicLink(String dynamicLink, int indicator) {
        JsonObject object = new JsonObject();
        object.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        object.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        object.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        object.addProperty("Firebase_Link", dynamicLink);
        object.addProperty("PostID", backendData.getPostID());
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.updatePostFirebaseUrl(object);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse postDetailsReponse = gson.fromJson(object, GetPostDetailsReponse.class);
                        if (postDetailsReponse.getSuccess()) {
                            // Caching the link and flag means onMenuItemClick takes the direct
                            // path for this post until the next fetch replaces backendData.
                            backendData.setWhetherFirebaseLinkGenerated(true);
                            backendData.setFirebaseLink(dynamicLink);
                            shareDirectLink(indicator, dynamicLink);
                        }
                    } else {
                        Gson gson1 = new Gson();
                        // Same session handling as the other requests: code 1 clears preferences
                        // and moves to the splash screen, code 2 shows the server's message.
                        Validate_Login_OTP validate_login_otp = gson1.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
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
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Records a share of the current post on the server. Success needs no screen change; HTTP
     * errors follow the same session handling as the other requests.
     */
    private void sharePost() {
        JsonObject object = new JsonObject();
        object.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        object.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        object.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        object.addProperty("PostID", backendData.getPostID());
        APIService apiService = RestApiClient.getClient().create(APIService.class);
        Call<JsonObject> call = apiService.postShares(object);
        try {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject object = response.body();
                        Gson gson = new Gson();
                        GetPostDetailsReponse postDetailsReponse = gson.fromJson(object, GetPostDetailsReponse.class);
                        postDetailsReponse.getSuccess();
                    } else {
                        Gson gson1 = new Gson();
                        Validate_Login_OTP validate_login_otp = gson1.fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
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
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    commonMethods.showToast("Check Internet Connection");
                }
            });
        } catch (Exception e) {
            commonMethods.showToast(e.getMessage());
        }
    }

    /**
     * Opens a share chooser with a fixed text followed by the post's public link and an empty
     * subject.
     */
    private void shareContent() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        String shareBody = "Checkout my marketplace post \n" + backendData.getPostPublicLink();
        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(share, "Share via"));
    }

    /**
     * Builds a short link for the given post and opens a share chooser with the title and link,
     * without saving the link to the server or to backendData. It reads gallery item 0 directly,
     * so the post needs at least one media item.
     */
    public void shareDynamicLink(ListAllPostData album, Context context, ImageView shareImage) {
        String imageLink = "";
        if (album.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
            imageLink = album.getGalleryRecordsInformation().get(0).getImageInformation().getImageOriginal();
        } else if (album.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
            if (album.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherThumbnailImageAvailable()) {
                imageLink = album.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation().getImageOriginal();
            }
        }
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://farm-post.example/?postId=" + album.getPostID() + "?postType=" + album.getPostType()))
                .setDomainUriPrefix("https://deeplink.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.syvatix.newcallkisan")
                                .setMinimumVersion(1)
                                .build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(album.getTitle())
                                .setImageUrl(Uri.parse(imageLink))
                                .setDescription("")
                                .build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        // The short link Uri is put as the subject extra as is, and its string
                        // form is joined after the title for the text.
                        Uri shortLink = shortDynamicLink.getShortLink();
                        String shareBody = album.getTitle() + " " + shortLink;
                        try {
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shortLink);
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                            startActivity(Intent.createChooser(sharingIntent, "choose one"));
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * While isNeedToBack is set the back key is ignored, so the user cannot leave mid-request; the
     * request callbacks clear the flag before calling this method to exit.
     */
    @Override
    public void onBackPressed() {
        if (!isNeedToBack) {
            super.onBackPressed();
        }
    }
}
