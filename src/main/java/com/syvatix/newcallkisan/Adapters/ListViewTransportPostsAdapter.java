/*
 * Renders each transport post from a list of ListAllPostData as one RecyclerView card, and sends
 * taps on the card back to a host-supplied onClickListener. onBindViewHolder fills in the text,
 * price, save, like and follow states, distances and permission-based visibility. It then calls
 * createCollageView, which lays out the media area from the post's gallery records. Both
 * coordinates are read on every bind, so neither may be null. The context must be an
 * AppCompatActivity, because several tap handlers cast it in order to set a fade transition after
 * starting an activity.
 */
package com.syvatix.newcallkisan.Adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Activity.CreateTextStatusActivity;
import com.syvatix.newcallkisan.Activity.ViewGalleryActivity;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;
import com.syvatix.newcallkisan.mediaclasses.PlayFullSizeVideo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kr.co.prnd.readmore.ReadMoreTextView;

public class ListViewTransportPostsAdapter extends RecyclerView.Adapter<ListViewTransportPostsAdapter.ViewHolder> {
    /**
     * Used for Glide, resources, toasts and starting activities, and cast to AppCompatActivity
     * after each launch, so an application context would fail at that cast.
     */
    Context context;
    /**
     * Holds the caller's list by reference rather than a copy, so getItemCount and binding see
     * whatever the caller puts in it.
     */
    List<ListAllPostData> Entries;
    /**
     * Receives every row action except opening the status page and the media screens, which this
     * adapter starts itself.
     */
    onClickListener onClickListener;
    /**
     * sourceLatLang is the origin for both the row distance and the start-point distance, and
     * destLatLang is used only for the end-point distance.
     */
    LatLng sourceLatLang, destLatLang;
    /**
     * Supplies the signed-in "USERID" used to hide Follow on the user's own posts, and is passed
     * to every setPicassoUrl call.
     */
    Allsharedpreference allsharedpreference;

    public ListViewTransportPostsAdapter(Context context, List<ListAllPostData> entries, onClickListener onClickListener, LatLng sourceLatLang, LatLng destLatLang) {
        this.context = context;
        Entries = entries;
        this.onClickListener = onClickListener;
        this.sourceLatLang = sourceLatLang;
        this.destLatLang = destLatLang;
        // Built once per adapter, so binding does not create a new preference helper for each row.
        allsharedpreference = new Allsharedpreference(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_transport_posts_adapter, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Every listener below captures this album and the position of this bind, so a tap reports
        // the item as it was when the row was last bound.
        final ListAllPostData album = Entries.get(position);
        holder.textCategoryName.setText(album.getUserInformation().getName());
        // Distance from the search origin to the post's pickup location, rounded for display. For
        // example, 12.3456 may become "12.35 km", depending on roundOfDoubleValue.
        double sourceDistance = Utility.CalculationByDistance(new LatLng(sourceLatLang.latitude, sourceLatLang.longitude), new LatLng(album.getAddressInformation().getLocation().getLatitude(), album.getAddressInformation().getLocation().getLongitude()));
        // The formatted creation date is always followed by the fixed label "Market".
        holder.txtTime.setText(Utility.getOrderNewDate(album.getCreatedAt()) + "  " + "Market");
        holder.txtDistance.setText(Utility.roundOfDoubleValue(sourceDistance) + " " + "km");
        holder.txtAddress.setText(Utility.getDisplayString(album.getAddressInformation().getAddress()));
        holder.txtCategoryType.setText(album.getUserInformation().getuSERNAME());

        // A price that is not a whole-number string makes parseInt throw, and both views are
        // then hidden.
        try {
            // Only a positive whole number shows the price. "1500" shows "₹. " plus the
            // Indian-grouped value, while "0" or "-20" hide it, and view1 is hidden in every
            // branch.
            if (Integer.parseInt(album.getPrice()) > 0) {
                holder.view1.setVisibility(View.GONE);
                holder.txtPrice.setVisibility(View.VISIBLE);
                holder.txtPrice.setText("\u20b9." + " " + Utility.getIndianFormatPrice(album.getPrice()));
            } else {
                holder.view1.setVisibility(View.GONE);
                holder.txtPrice.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.view1.setVisibility(View.GONE);
            holder.txtPrice.setVisibility(View.GONE);
        }
        holder.txtUnits.setText(album.getTransactionTypeName());
        // Loads the 550-size profile image when one is flagged as available; otherwise it sets the
        // default drawable, which also clears an image left by a recycled row.
        if (album.getUserInformation().getWhetherImageAvailable()) {
            Glide.with(context).load(album.getUserInformation().getImageInformation().getImage550()).into(holder.imageViewProfile);

        } else {
            holder.imageViewProfile.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profile_individual));
        }
        // destDistance uses the same two points as sourceDistance, so the start-point text repeats
        // the row distance value. destDistance1 measures from destLatLang to the drop location.
        double destDistance = Utility.CalculationByDistance(new LatLng(sourceLatLang.latitude, sourceLatLang.longitude), new LatLng(album.getAddressInformation().getLocation().getLatitude(), album.getAddressInformation().getLocation().getLongitude()));
        double destDistance1 = Utility.CalculationByDistance(new LatLng(destLatLang.latitude, destLatLang.longitude), new LatLng(album.getDropAddressInformation().getLocation().getLatitude(), album.getDropAddressInformation().getLocation().getLongitude()));

        // Both icons are set in each branch, so a recycled holder never keeps the previous post's
        // saved or liked look.
        if (album.getWhether_Post_Saved()) {
            holder.imageViewSave.setImageDrawable(context.getResources().getDrawable(R.drawable.save_active));
        } else {
            holder.imageViewSave.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_bookmark));
        }
        if (album.getWhetherLiked()) {
            holder.imageViewLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_ctive));
        } else {
            holder.imageViewLike.setImageDrawable(context.getResources().getDrawable(R.drawable.like_inactive));
        }
        // When the stored USERID equals the post's USERID, the post is the user's own and the
        // Follow control is hidden.
        if (allsharedpreference.getShared_String("USERID").equals(album.getUSERID())) {
            holder.txtFollow.setVisibility(View.GONE);
        } else {
            // Text and colour are set together, and visibility is restored below because a
            // recycled holder may have been hidden by an own post.
            if (album.getUserInformation().getWhether_Following()) {
                holder.txtFollow.setText("Following");
                holder.txtFollow.setTextColor(context.getResources().getColor(R.color.warm_grey));
            } else {
                holder.txtFollow.setTextColor(context.getResources().getColor(R.color.dodger_blue));
                holder.txtFollow.setText("Follow");
            }
            holder.txtFollow.setVisibility(View.VISIBLE);
        }
        // Tags are joined with single spaces, getSpans collects the '#' positions, and
        // setSpanComment styles them. LinkMovementMethod lets any clickable spans that
        // setSpanComment adds respond to taps.
        if (album.getTags().size() > 0) {
            holder.txtDescription.setVisibility(View.VISIBLE);
            String tags = Utility.listOfStringsToSingleSpace(album.getTags());
            ArrayList list = Utility.getSpans(tags, '#');
            SpannableString spans = new SpannableString(tags);
            Utility.setSpanComment(context, spans, list);
            holder.txtDescription.setMovementMethod(LinkMovementMethod.getInstance());
            holder.txtDescription.setText(spans);

        } else {
            // An empty tag list hides the view, but getTags() must not be null, because size() is
            // called on it.
            holder.txtDescription.setVisibility(View.GONE);
        }

        // Text-status posts hide the media frame and both description views, and show the coloured
        // status card in their place.
        if (album.getAddInfoAvailable()) {
            holder.layoutFrame.setVisibility(View.GONE);

            holder.txtDescription.setVisibility(View.GONE);
            holder.txtPostDescription.setVisibility(View.GONE);
            holder.cardViewStatus.setVisibility(View.VISIBLE);
            try {
                // Posting defers the work until the view has been laid out; before that,
                // getLineCount() is 0 and every title would count as short.
                holder.editTextStatus.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.editTextStatus.setText(album.getTitle());
                        // A title that wraps to 8 lines is cut to 6 with an end ellipsis and the
                        // more icon. A 4-line title is shown in full and the icon is hidden.
                        if (holder.editTextStatus.getLineCount() > 6) {
                            holder.editTextStatus.setEllipsize(TextUtils.TruncateAt.END);
                            holder.editTextStatus.setMaxLines(6);
                            holder.imageViewMore.setVisibility(View.VISIBLE);
                        } else {
                            // The limits are reset explicitly because a recycled holder may still
                            // carry the 6-line cap from a longer status.
                            holder.editTextStatus.setEllipsize(null);// to be remove ellipsize
                            holder.editTextStatus.setMaxLines(Integer.MAX_VALUE);
                            holder.imageViewMore.setVisibility(View.GONE);
                        }
                    }
                });
                // Background colour and font come from stored position indexes. An exception here
                // is caught, so the rest of the bind still runs.
                Utility.setBackgroundColor(album.getAdditionalInformation().getColorPosition(), holder.textBackgroundLayout);
                Utility.setTypeFace(context, album.getAdditionalInformation().getFontPosition(), holder.editTextStatus);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            // Media posts never show the more icon; only the status card uses it.
            holder.imageViewMore.setVisibility(View.GONE);
            try {

                // Visibility is set only after the spans are built. An exception before that point
                // hides txtPostDescription.
                String tags = album.getTitle();
                ArrayList list = Utility.getSpans(tags, '#');
                SpannableString spans = new SpannableString(tags);
                Utility.setSpanComment(context, spans, list);
                holder.txtPostDescription.setMovementMethod(LinkMovementMethod.getInstance());
                holder.txtPostDescription.setText(spans);
                if (album.getTitle().length() > 0) {
                    holder.txtPostDescription.setVisibility(View.VISIBLE);

                } else {
                    holder.txtPostDescription.setVisibility(View.GONE);

                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.txtPostDescription.setVisibility(View.GONE);
            }


            // Media posts show the media frame, whose contents createCollageView decides.
            holder.cardViewStatus.setVisibility(View.GONE);
            holder.layoutFrame.setVisibility(View.VISIBLE);

        }
        // Both labels are always set, for status posts as well as media posts.
        holder.txtStartPointDistance.setText(Utility.roundOfDoubleValue(destDistance) + " " + "km away from Start point");
        holder.txtEndPointDistance.setText(Utility.roundOfDoubleValue(destDistance1) + " " + "km away from End point");

        // setOnClickListener replaces the listener from an earlier bind, so each recycled row acts
        // only on its current album.
        holder.imageViewSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickSave(album, position);
            }
        });
        holder.cardViewContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickCall(album);
            }
        });
        holder.imageViewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share callback receives the media preview view together with the post.
                onClickListener.onClickShare(album, holder.imageViewLogo, position);
            }
        });
        holder.layoutPostDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.SelectType(album);
            }
        });
        holder.layoutPostLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickLike(album, position);
            }
        });
        holder.imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickMenu(album, holder.imageViewMenu, position);
            }
        });
        // A null comment permission is treated as allowed, which matches the visibility rule
        // below.
        holder.layoutComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (album.getWhetherCanComments() != null) {
                    if (album.getWhetherCanComments()) {
                        onClickListener.onClickComment(album, position);
                    } else {
                        Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    onClickListener.onClickComment(album, position);

                }
            }
        });

        holder.txtFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickFolloe(album, position);
            }
        });
        holder.imageViewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickProfileView(album);
            }
        });

        // INVISIBLE rather than GONE keeps the space of the hidden control, so the row layout does
        // not shift; a null flag counts as allowed.
        if (album.getWhetherCanComments() != null) {
            if (album.getWhetherCanComments()) {
                holder.layoutComments.setVisibility(View.VISIBLE);
            } else {
                holder.layoutComments.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.layoutComments.setVisibility(View.VISIBLE);
        }

        // The call card follows the same rule as comments: hidden but keeping its space when
        // false, and shown when true or null.
        if (album.getWhetherCanCalls() != null) {
            if (album.getWhetherCanCalls()) {
                holder.cardViewContact.setVisibility(View.VISIBLE);
            } else {
                holder.cardViewContact.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.cardViewContact.setVisibility(View.VISIBLE);
        }

        // Second pass for status posts. It hides the author name set earlier and sets the title
        // directly. The posted runnable runs after this bind returns, sets the text again and
        // applies the line cap.
        if (album.getAddInfoAvailable()) {
            holder.textCategoryName.setVisibility(View.GONE);
            holder.imageViewLogo.setVisibility(View.GONE);

            holder.cardViewStatus.setVisibility(View.VISIBLE);
            try {
                // An exception in the text, colour or font step is caught here as well, so
                // createCollageView is still reached.
                holder.editTextStatus.setText(album.getTitle());

                Utility.setBackgroundColor(album.getAdditionalInformation().getColorPosition(), holder.textBackgroundLayout);
                Utility.setTypeFace(context, album.getAdditionalInformation().getFontPosition(), holder.editTextStatus);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // imageViewLogo is made visible here, but createCollageView runs last and hides or
            // shows it again, so its decision wins.
            holder.textCategoryName.setVisibility(View.VISIBLE);
            holder.cardViewStatus.setVisibility(View.GONE);
            holder.imageViewLogo.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the card is hidden, and it only has an effect for
        // status posts.
        holder.cardViewStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStatusPage(album);
            }
        });

        // Called last because it overrides the imageViewLogo visibility set above.
        createCollageView(album, holder);
    }

    /**
     * Opens the status screen with the whole post serialized under "PostData", after a short
     * vibration. ListAllPostData must therefore be Serializable.
     */
    private void openStatusPage(ListAllPostData album) {
        Utility.vibrate(context);
        Intent intent = new Intent(context, CreateTextStatusActivity.class);
        Bundle bundle = new Bundle();
        // NEW_TASK allows the start from a context other than an Activity, yet the cast two lines
        // below still requires an AppCompatActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bundle.putSerializable("PostData", album);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the caller must notify the adapter after changing Entries.
        return Entries.size();
    }

    // Lays out the media area: a single preview for 1-3 items, a 2x2 grid for 4 or more.
    private void createCollageView(ListAllPostData backendData, final ViewHolder holder) {
        // Every media view is reset before any branch runs, because holders are recycled.
        // multiposts is the only view left visible by default, and it remains the only media shown
        // when the gallery is empty or the single item is neither type 1 nor type 2.
        holder.progressBar.setVisibility(View.GONE);

        holder.imageViewLogo.setVisibility(View.GONE);
        holder.imageViewThumbnail.setVisibility(View.GONE);
        holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);
        holder.videofound.setVisibility(View.GONE);
        holder.multiposts.setVisibility(View.VISIBLE);
        holder.imagefound.setVisibility(View.GONE);
        holder.countcard.setVisibility(View.GONE);
        holder.view.findViewById(R.id.image1p).setVisibility(View.GONE);
        holder.view.findViewById(R.id.image2p).setVisibility(View.GONE);
        holder.view.findViewById(R.id.image3p).setVisibility(View.GONE);
        holder.containerfor1.setVisibility(View.GONE);
        holder.containerfor4ormore.setVisibility(View.GONE);

        // Two or three items show only the first one in the single container, with a counter.
        // Three items show "1/3".
        if (backendData.getGalleryRecordsInformation().size() > 1 && backendData.getGalleryRecordsInformation().size() < 4) {


            holder.containerfor1.setVisibility(View.VISIBLE);
            holder.containerfor4ormore.setVisibility(View.GONE);
            holder.multiposts.setVisibility(View.GONE);
            holder.imagefound.setVisibility(View.GONE);
            holder.videofound.setVisibility(View.GONE);
            holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);
            holder.imageViewThumbnail.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.imageViewLogo.setVisibility(View.VISIBLE);
            holder.imageViewThumbnail.setVisibility(View.GONE);

            holder.countcard.setVisibility(View.VISIBLE);
            holder.count.setText("1" + "/" + backendData.getGalleryRecordsInformation().size());

            // A type 2 item takes its thumbnail from getVideoInformation and shows the play icon.
            // Any other type uses its own image information.
            if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {

                holder.view.findViewById(R.id.playicon).setVisibility(View.VISIBLE);

                Utility.setPicassoUrl(context, backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation(), allsharedpreference, holder.imageViewLogo);

            } else {
                holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);
                Utility.setPicassoUrl(context, backendData.getGalleryRecordsInformation().get(0).getImageInformation(), allsharedpreference, holder.imageViewLogo);

            }
            // Tapping the single container opens the full gallery screen with all items, not just
            // the first.
            holder.view.findViewById(R.id.containerfor1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openNextFullMediaViewActivity(backendData);
                }
            });

        } else if (backendData.getGalleryRecordsInformation().size() >= 4) {

            // The grid reads items 0 to 3 unconditionally, which the size >= 4 test guarantees.
            holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);
            holder.containerfor4ormore.setVisibility(View.VISIBLE);
            holder.containerfor1.setVisibility(View.GONE);
            // For slots 1 to 3, a type 2 item also shows its matching image1p, image2p or image3p
            // view. Slot 4 sets no such view.
            if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                holder.view.findViewById(R.id.image1).setVisibility(View.VISIBLE);
                holder.view.findViewById(R.id.image1p).setVisibility(View.VISIBLE);
                Utility.setPicassoUrl(context, backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation(), allsharedpreference, (ImageView) holder.view.findViewById(R.id.image1));

            } else {
                holder.view.findViewById(R.id.image1).setVisibility(View.VISIBLE);

                Utility.setPicassoUrl(context, backendData.getGalleryRecordsInformation().get(0).getImageInformation(), allsharedpreference, (ImageView) holder.view.findViewById(R.id.image1));
            }

            if (backendData.getGalleryRecordsInformation().get(1).getMediaType() == 2) {
                holder.view.findViewById(R.id.image2).setVisibility(View.VISIBLE);
                holder.view.findViewById(R.id.image2p).setVisibility(View.VISIBLE);
                Utility.setPicassoUrl(context, backendData.getGalleryRecordsInformation().get(1).getVideoInformation().getImageInformation(), allsharedpreference, (ImageView) holder.view.findViewById(R.id.image2));

            } else {
                holder.view.findViewById(R.id.image2).setVisibility(View.VISIBLE);

                Utility.setPicassoUrl(context, backendData.getGalleryRecordsInformation().get(1).getImageInformation(), allsharedpreference, (ImageView) holder.view.findViewById(R.id.image2));
            }

            if (backendData.getGalleryRecordsInformation().get(2).getMediaType() == 2) {
                holder.view.findViewById(R.id.image3).setVisibility(View.VISIBLE);
                holder.view.findViewById(R.id.image3p).setVisibility(View.VISIBLE);
                Utility.setPicassoUrl(context, backendData.getGalleryRecordsInformation().get(2).getVideoInformation().getImageInformation(), allsharedpreference, (ImageView) holder.view.findViewById(R.id.image3));

            } else {
                holder.view.findViewById(R.id.image3).setVisibility(View.VISIBLE);

                Utility.setPicassoUrl(context, backendData.getGalleryRecordsInformation().get(2).getImageInformation(), allsharedpreference, (ImageView) holder.view.findViewById(R.id.image3));
            }

            if (backendData.getGalleryRecordsInformation().get(3).getMediaType() == 2) {
                holder.view.findViewById(R.id.image4).setVisibility(View.VISIBLE);

                Utility.setPicassoUrl(context, backendData.getGalleryRecordsInformation().get(3).getVideoInformation().getImageInformation(), allsharedpreference, (ImageView) holder.view.findViewById(R.id.image4));

            } else {
                holder.view.findViewById(R.id.image4).setVisibility(View.VISIBLE);

                Utility.setPicassoUrl(context, backendData.getGalleryRecordsInformation().get(3).getImageInformation(), allsharedpreference, (ImageView) holder.view.findViewById(R.id.image4));
            }

            // Items beyond the four shown are counted in the overlay: six items give "+2", and
            // exactly four hide it.
            if (backendData.getGalleryRecordsInformation().size() > 4) {
                TextView textView = holder.view.findViewById(R.id.anymoreimages);
                textView.setVisibility(View.VISIBLE);
                textView.setText("+" + (backendData.getGalleryRecordsInformation().size() - 4));
            } else {
                ((TextView) holder.view.findViewById(R.id.anymoreimages)).setVisibility(View.GONE);
            }

            // Tapping the first grid slot plays a type 2 item directly: the first converted
            // resolution's URL is used when all resolutions are converted, otherwise the original
            // URL. Any other type opens the gallery.
            holder.view.findViewById(R.id.image1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
                        if (backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherAllResoulutionConverted()) {
                            context.startActivity(new Intent(context, PlayFullSizeVideo.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("ImageData", backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation()).putExtra("url", backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getAllVideoResolutions().get(0).getURL()));
                            ((AppCompatActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                        } else {
                            context.startActivity(new Intent(context, PlayFullSizeVideo.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("ImageData", backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation()).putExtra("url", backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getVideoOriginalURL()));
                            ((AppCompatActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    } else {
                        openNextFullMediaViewActivity(backendData);
                    }
                }
            });

            // Taps on the grid container that image1's own listener does not take open the
            // gallery.
            holder.view.findViewById(R.id.containerfor4ormore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openNextFullMediaViewActivity(backendData);
                }
            });
        } else if (backendData.getGalleryRecordsInformation().size() == 1 && backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {
            holder.multiposts.setVisibility(View.GONE);
            holder.imagefound.setVisibility(View.GONE);
            holder.videofound.setVisibility(View.GONE);
            holder.containerfor4ormore.setVisibility(View.GONE);
            holder.containerfor1.setVisibility(View.VISIBLE);
            holder.imageViewThumbnail.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.imageViewLogo.setVisibility(View.VISIBLE);
            holder.imageViewThumbnail.setVisibility(View.GONE);
            if (backendData.getGalleryRecordsInformation().size() == 1) {
                holder.view.findViewById(R.id.playicon).setVisibility(View.VISIBLE);
            }
            Utility.setPicassoUrl(context, backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation(), allsharedpreference, holder.imageViewLogo);
        } else if (backendData.getGalleryRecordsInformation().size() == 1 && backendData.getGalleryRecordsInformation().get(0).getMediaType() == 1) {
            holder.multiposts.setVisibility(View.GONE);
            holder.imagefound.setVisibility(View.GONE);
            holder.videofound.setVisibility(View.GONE);
            holder.containerfor1.setVisibility(View.VISIBLE);
            holder.containerfor4ormore.setVisibility(View.GONE);
            holder.view.findViewById(R.id.playicon).setVisibility(View.GONE);
            holder.imageViewThumbnail.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.imageViewLogo.setVisibility(View.VISIBLE);
            holder.imageViewThumbnail.setVisibility(View.GONE);
            Utility.setPicassoUrl(context, backendData.getGalleryRecordsInformation().get(0).getImageInformation(), allsharedpreference, holder.imageViewLogo);
        }


        // Attached on every bind, but it only acts for a gallery holding exactly one type 2 item;
        // for all other galleries a tap does nothing.
        holder.imageViewLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backendData.getGalleryRecordsInformation().size() == 1 && backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {

                    // The playback URL is chosen as in the grid: the first converted resolution
                    // when all are converted, otherwise the original file.
                    if (backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherAllResoulutionConverted()) {
                        context.startActivity(new Intent(context, PlayFullSizeVideo.class).putExtra("ImageData", backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation()).putExtra("url", backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getAllVideoResolutions().get(0).getURL()));
                        ((AppCompatActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    } else {
                        context.startActivity(new Intent(context, PlayFullSizeVideo.class).putExtra("ImageData", backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation()).putExtra("url", backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getVideoOriginalURL()));
                        ((AppCompatActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }
            }
        });


        // Checks only the first item's type, so with two or three items whose first is type 2,
        // tapping the visible play icon plays that first video.
        holder.playicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backendData.getGalleryRecordsInformation().get(0).getMediaType() == 2) {

                    if (backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getWhetherAllResoulutionConverted()) {
                        context.startActivity(new Intent(context, PlayFullSizeVideo.class).putExtra("ImageData", backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation()).putExtra("url", backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getAllVideoResolutions().get(0).getURL()));
                        ((AppCompatActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    } else {
                        context.startActivity(new Intent(context, PlayFullSizeVideo.class).putExtra("ImageData", backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getImageInformation()).putExtra("url", backendData.getGalleryRecordsInformation().get(0).getVideoInformation().getVideoOriginalURL()));
                        ((AppCompatActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }
            }
        });
    }

    /**
     * Opens the gallery screen with every gallery record under "GalleryData", after a vibration.
     * The cast requires the list returned at runtime to be Serializable.
     */
    private void openNextFullMediaViewActivity(ListAllPostData album) {
        Utility.vibrate(context);
        Intent intent = new Intent(context, ViewGalleryActivity.class);
        Bundle bundle = new Bundle();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        bundle.putSerializable("GalleryData", (Serializable) album.getGalleryRecordsInformation());
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Implemented by the host. The methods that take a position receive the position of the bind
     * that attached the listener, and share and menu also receive a view from the row.
     */
    public interface onClickListener {
        void onClickCall(ListAllPostData albumData);

        void onClickSave(ListAllPostData albumData, int position);

        void onClickLike(ListAllPostData albumData, int position);

        void onClickComment(ListAllPostData albumData, int position);

        void onClickShare(ListAllPostData albumData, ImageView imageView, int position);

        void onClickMenu(ListAllPostData albumData, ImageView imageView, int position);

        void onClickFolloe(ListAllPostData albumData, int position);

        void onClickProfileView(ListAllPostData albumData);

        void SelectType(ListAllPostData albumData);

    }

    /**
     * Looks up each row's views once when the row is inflated; view keeps the root for the
     * findViewById calls in createCollageView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutPostCall;
        LinearLayout layoutPostDetails;
        LinearLayout layoutPostShare;
        LinearLayout layoutPostLike;
        LinearLayout layoutComments;
        MaterialCardView cardViewContact;
        ImageView imageViewLike;
        ImageView imageViewSave;

        TextView txtCategoryType;
        TextView txtDistance;
        TextView txtTime;
        TextView txtAddress;
        ImageView imageViewShare;
        TextView txtPrice;
        TextView txtDescription;
        ImageView imageViewMore;
        ReadMoreTextView txtPostDescription;
        ImageView imageViewLogo;
        TextView textCategoryName;

        LinearLayout layoutClick;
        ImageView imageViewCall;
        LinearLayout cardViewStatus;
        TextView editTextStatus;
        FrameLayout layoutFrame;
        View view, view1;
        ImageView imageViewMenu;
        CircleImageView imageViewProfile;
        LinearLayout containerfor4ormore;
        CardView countcard;
        FrameLayout containerfor1;
        TextView txtFollow, txtUnits, count;
        ImageView multiposts, videofound, imagefound, imageViewThumbnail;
        SpinKitView progressBar;
        FloatingActionButton playicon;
        TextView txtStartPointDistance, txtEndPointDistance;
        RelativeLayout textBackgroundLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // view is assigned first because it is used a few lines below to hide the play icon.
            this.view = itemView;
            imageViewMenu = itemView.findViewById(R.id.imageViewMenu);
            progressBar = itemView.findViewById(R.id.progressBar);
            cardViewContact = itemView.findViewById(R.id.cardViewContact);
            layoutPostShare = itemView.findViewById(R.id.layoutPostShare);
            layoutPostDetails = itemView.findViewById(R.id.layoutPostDetails);
            layoutPostLike = itemView.findViewById(R.id.layoutPostLike);
            layoutComments = itemView.findViewById(R.id.layoutComments);
            layoutFrame = itemView.findViewById(R.id.layoutFrame);
            txtFollow = itemView.findViewById(R.id.txtFollow);
            view1 = itemView.findViewById(R.id.view1);
            imageViewThumbnail = itemView.findViewById(R.id.imageViewThumbnail);
            imageViewProfile = itemView.findViewById(R.id.imageViewProfile);
            countcard = itemView.findViewById(R.id.countcard);
            playicon = itemView.findViewById(R.id.playicon);
            txtUnits = itemView.findViewById(R.id.txtUnits);
            count = itemView.findViewById(R.id.count);
            multiposts = itemView.findViewById(R.id.multiposts);
            videofound = itemView.findViewById(R.id.videofound);
            imagefound = itemView.findViewById(R.id.imagefound);
            // Hides the play icon before the first bind, although createCollageView resets it on
            // every bind anyway.
            view.findViewById(R.id.playicon).setVisibility(View.GONE);
            containerfor1 = itemView.findViewById(R.id.containerfor1);
            containerfor4ormore = itemView.findViewById(R.id.containerfor4ormore);
            imageViewMore = itemView.findViewById(R.id.imageViewMore);
            txtDescription = itemView.findViewById(R.id.txtDescription);
            txtPostDescription = itemView.findViewById(R.id.txtPostDescription);
            cardViewStatus = itemView.findViewById(R.id.cardViewStatus);
            editTextStatus = itemView.findViewById(R.id.editTextStatus);
            textBackgroundLayout = itemView.findViewById(R.id.textBackgroundLayout);
            imageViewLike = itemView.findViewById(R.id.imageViewLike);
            txtCategoryType = itemView.findViewById(R.id.txtCategoryType);
            txtDistance = itemView.findViewById(R.id.txtDistance);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtAddress = itemView.findViewById(R.id.txtAddress);
            imageViewSave = itemView.findViewById(R.id.imageViewSave);
            imageViewShare = itemView.findViewById(R.id.imageViewShare);
            imageViewCall = itemView.findViewById(R.id.imageViewCall);
            txtPrice = itemView.findViewById(R.id.txtPrice);
            txtStartPointDistance = itemView.findViewById(R.id.txtStartPointDistance);
            txtEndPointDistance = itemView.findViewById(R.id.txtEndPointDistance);
            layoutClick = itemView.findViewById(R.id.layoutClick);
            imageViewLogo = itemView.findViewById(R.id.imageViewLogo);
            textCategoryName = itemView.findViewById(R.id.textCategoryName);

        }
    }
}
