/*
 * Looks up the views of the activity_create_status layout by id and keeps them as typed final
 * fields, so callers can reach each widget without calling findViewById themselves. A caller
 * either uses inflate, which builds the tree from the layout resource and passes its root to bind,
 * or calls bind on a tree it already has. bind resolves all twenty-eight child views in a fixed
 * nested order and calls the private constructor only after every lookup has returned non-null.
 * The object holds no state besides these references and the root returned by getRoot.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;
import com.zigis.materialtextfield.MaterialTextField;

/**
 * Implements the androidx ViewBinding contract. The constructor is private, so every instance
 * comes from bind, which is the only place the null checks on the fields happen.
 */
public final class ActivityCreateStatusBinding implements ViewBinding {
    /**
     * Each public field below refers to a view found under the root by its layout id. None of them
     * is null in a constructed binding, because bind throws before construction if any lookup
     * fails, so callers can use them without null checks.
     */
    public final LinearLayout LLUploadimage;
    public final RelativeLayout RlImageupload;
    public final LinearLayout addtags;
    public final ImageView back;
    public final MaterialCardView cardViewOgDetails;
    public final MaterialCardView cardViewStatus;
    public final ChipGroup chipGroup;
    /**
     * destinationLocation, txtOgDescription and txtOgTitle are RegularFont views and next is
     * BoldFont. The view found under each id must be of that class or a subclass, otherwise the
     * typed assignment in bind throws ClassCastException.
     */
    public final RegularFont destinationLocation;
    public final MaterialTextField editTextAddTitle;
    public final EditText editTextStatus;
    public final ImageView image1;
    public final ImageView imageViewClose;
    public final ImageView imageViewOg;
    public final ImageView imgChangeBackgroundColor;
    public final ImageView imgChangeTextFont;
    /**
     * The layout id for this button is img_upload, while the field and the error text in bind use
     * the name imgUpload.
     */
    public final ImageButton imgUpload;
    public final FloatingActionButton layoutFab;
    public final LinearLayout layoutImagesTotal;
    public final LinearLayout layoutNext;
    public final RelativeLayout layoutTransport;
    public final LinearLayout layoutUploadImage;
    public final ImageView mark1;
    public final BoldFont next;
    /**
     * Only the reference is kept here; the binding sets no adapter or layout manager on this
     * RecyclerView.
     */
    public final RecyclerView recyclergallery;
    /**
     * This is the platform android.widget.Switch type, so the view under switchComments must be
     * that class or a subclass of it for the assignment in bind to succeed.
     */
    public final Switch switchComments;
    public final RelativeLayout textBackgroundLayout;
    public final RegularFont txtOgDescription;
    public final RegularFont txtOgTitle;
    /**
     * Private and exposed only through getRoot. It is the same view object that bind received,
     * cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Stores the references exactly as bind found them and does no checks of its own, so the
     * non-null guarantee depends on bind being its only caller.
     */
    private ActivityCreateStatusBinding(RelativeLayout rootView, LinearLayout LLUploadimage, RelativeLayout RlImageupload, LinearLayout addtags, ImageView back, MaterialCardView cardViewOgDetails, MaterialCardView cardViewStatus, ChipGroup chipGroup, RegularFont destinationLocation, MaterialTextField editTextAddTitle, EditText editTextStatus, ImageView image1, ImageView imageViewClose, ImageView imageViewOg, ImageView imgChangeBackgroundColor, ImageView imgChangeTextFont, ImageButton imgUpload, FloatingActionButton layoutFab, LinearLayout layoutImagesTotal, LinearLayout layoutNext, RelativeLayout layoutTransport, LinearLayout layoutUploadImage, ImageView mark1, BoldFont next, RecyclerView recyclergallery, Switch switchComments, RelativeLayout textBackgroundLayout, RegularFont txtOgDescription, RegularFont txtOgTitle) {
        this.rootView = rootView;
        this.LLUploadimage = LLUploadimage;
        this.RlImageupload = RlImageupload;
        this.addtags = addtags;
        this.back = back;
        this.cardViewOgDetails = cardViewOgDetails;
        this.cardViewStatus = cardViewStatus;
        this.chipGroup = chipGroup;
        this.destinationLocation = destinationLocation;
        this.editTextAddTitle = editTextAddTitle;
        this.editTextStatus = editTextStatus;
        this.image1 = image1;
        this.imageViewClose = imageViewClose;
        this.imageViewOg = imageViewOg;
        this.imgChangeBackgroundColor = imgChangeBackgroundColor;
        this.imgChangeTextFont = imgChangeTextFont;
        this.imgUpload = imgUpload;
        this.layoutFab = layoutFab;
        this.layoutImagesTotal = layoutImagesTotal;
        this.layoutNext = layoutNext;
        this.layoutTransport = layoutTransport;
        this.layoutUploadImage = layoutUploadImage;
        this.mark1 = mark1;
        this.next = next;
        this.recyclergallery = recyclergallery;
        this.switchComments = switchComments;
        this.textBackgroundLayout = textBackgroundLayout;
        this.txtOgDescription = txtOgDescription;
        this.txtOgTitle = txtOgTitle;
    }

    /**
     * A covariant override of ViewBinding.getRoot that returns RelativeLayout instead of View, so
     * callers get the concrete root type without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching. The root then gets no layout
     * params from a container.
     */
    public static ActivityCreateStatusBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always passes false as attachToRoot to LayoutInflater and attaches by hand afterwards.
     * LayoutInflater can still use viewGroup to build the root's layout params, and the returned
     * view stays the layout root instead of becoming the parent. When attachToParent is true,
     * viewGroup must be non-null because addView is called on it.
     */
    public static ActivityCreateStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_create_status, viewGroup, false);
        if (attachToParent) {
            // Attaching happens before bind. This does not change what bind finds, because its
            // lookups start at the inflated root and not at the parent.
            viewGroup.addView(inflate);
        }
        // Both inflate paths end here, so an inflated layout gets the same missing-view checks as
        // a direct call to bind.
        return bind(inflate);
    }

    /**
     * Looks up each required child with findViewById, which searches the given view and its
     * descendants. The nested order of the checks decides which id is reported, because the first
     * null lookup ends the search. On success the given view itself becomes the root, so it must
     * be a RelativeLayout or the cast throws ClassCastException.
     */
    public static ActivityCreateStatusBinding bind(View view) {
        LinearLayout LLUploadimage = view.findViewById(R.id.LL_uploadimage);
        // Set to the first name before its check. If LL_uploadimage is absent, the if is skipped
        // and the throw at the end reports this value without needing an else branch. Each later
        // failure overwrites it with its own name. The message uses the Java field name, such as
        // LLUploadimage, not the resource name LL_uploadimage.
        String missingId = "LLUploadimage";
        if (LLUploadimage != null) {
            RelativeLayout RlImageupload = view.findViewById(R.id.Rl_imageupload);
            if (RlImageupload != null) {
                LinearLayout addtags = view.findViewById(R.id.addtags);
                if (addtags != null) {
                    ImageView back = view.findViewById(R.id.back);
                    if (back != null) {
                        MaterialCardView cardViewOgDetails = view.findViewById(R.id.cardViewOgDetails);
                        if (cardViewOgDetails != null) {
                            MaterialCardView cardViewStatus = view.findViewById(R.id.cardViewStatus);
                            if (cardViewStatus != null) {
                                ChipGroup chipGroup = view.findViewById(R.id.chipGroup);
                                if (chipGroup != null) {
                                    RegularFont destinationLocation = view.findViewById(R.id.destinationLocation);
                                    if (destinationLocation != null) {
                                        MaterialTextField editTextAddTitle = view.findViewById(R.id.editTextAddTitle);
                                        if (editTextAddTitle != null) {
                                            EditText editTextStatus = view.findViewById(R.id.editTextStatus);
                                            if (editTextStatus != null) {
                                                ImageView image1 = view.findViewById(R.id.image1);
                                                if (image1 != null) {
                                                    // This id is resolved through
                                                    // com.callkisan.android.R, not through the R class
                                                    // imported at the top, so that class must define
                                                    // imageViewClose with the id value the inflated
                                                    // layout carries for the lookup to succeed.
                                                    ImageView imageViewClose = view.findViewById(com.callkisan.android.R.id.imageViewClose);
                                                    if (imageViewClose != null) {
                                                        ImageView imageViewOg = view.findViewById(R.id.imageViewOg);
                                                        if (imageViewOg != null) {
                                                            ImageView imgChangeBackgroundColor = view.findViewById(R.id.imgChangeBackgroundColor);
                                                            if (imgChangeBackgroundColor != null) {
                                                                ImageView imgChangeTextFont = view.findViewById(R.id.imgChangeTextFont);
                                                                if (imgChangeTextFont != null) {
                                                                    ImageButton imgUpload = view.findViewById(R.id.img_upload);
                                                                    if (imgUpload != null) {
                                                                        FloatingActionButton layoutFab = view.findViewById(R.id.layoutFab);
                                                                        if (layoutFab != null) {
                                                                            LinearLayout layoutImagesTotal = view.findViewById(R.id.layoutImagesTotal);
                                                                            if (layoutImagesTotal != null) {
                                                                                LinearLayout layoutNext = view.findViewById(R.id.layoutNext);
                                                                                if (layoutNext != null) {
                                                                                    RelativeLayout layoutTransport = view.findViewById(R.id.layoutTransport);
                                                                                    if (layoutTransport != null) {
                                                                                        LinearLayout layoutUploadImage = view.findViewById(R.id.layoutUploadImage);
                                                                                        if (layoutUploadImage != null) {
                                                                                            ImageView mark1 = view.findViewById(R.id.mark1);
                                                                                            if (mark1 != null) {
                                                                                                BoldFont next = view.findViewById(R.id.next);
                                                                                                if (next != null) {
                                                                                                    RecyclerView recyclergallery = view.findViewById(R.id.recyclergallery);
                                                                                                    if (recyclergallery != null) {
                                                                                                        Switch switchComments = view.findViewById(R.id.switchComments);
                                                                                                        if (switchComments != null) {
                                                                                                            RelativeLayout textBackgroundLayout = view.findViewById(R.id.textBackgroundLayout);
                                                                                                            if (textBackgroundLayout != null) {
                                                                                                                RegularFont txtOgDescription = view.findViewById(R.id.txtOgDescription);
                                                                                                                if (txtOgDescription != null) {
                                                                                                                    RegularFont txtOgTitle = view.findViewById(R.id.txtOgTitle);
                                                                                                                    if (txtOgTitle != null) {
                                                                                                                        // Reached only when all twenty-eight lookups are
                                                                                                                        // non-null. Arguments are passed by position in the
                                                                                                                        // constructor's order, and many parameters share a
                                                                                                                        // type (ImageView, LinearLayout, RelativeLayout,
                                                                                                                        // RegularFont), so swapping two of them would still
                                                                                                                        // compile but bind the wrong views.
                                                                                                                        return new ActivityCreateStatusBinding((RelativeLayout) view, LLUploadimage, RlImageupload, addtags, back, cardViewOgDetails, cardViewStatus, chipGroup, destinationLocation, editTextAddTitle, editTextStatus, image1, imageViewClose, imageViewOg, imgChangeBackgroundColor, imgChangeTextFont, imgUpload, layoutFab, layoutImagesTotal, layoutNext, layoutTransport, layoutUploadImage, mark1, next, recyclergallery, switchComments, textBackgroundLayout, txtOgDescription, txtOgTitle);
                                                                                                                    }
                                                                                                                    // Control reaches this line only when txtOgTitle was
                                                                                                                    // null, because a non-null value returns just above.
                                                                                                                    // Each outer else handles one earlier id, so on any
                                                                                                                    // failing path missingId is overwritten at most once
                                                                                                                    // after its initial value.
                                                                                                                    missingId = "txtOgTitle";
                                                                                                                } else {
                                                                                                                    missingId = "txtOgDescription";
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = "textBackgroundLayout";
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = "switchComments";
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = "recyclergallery";
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = "next";
                                                                                                }
                                                                                            } else {
                                                                                                missingId = "mark1";
                                                                                            }
                                                                                        } else {
                                                                                            missingId = "layoutUploadImage";
                                                                                        }
                                                                                    } else {
                                                                                        missingId = "layoutTransport";
                                                                                    }
                                                                                } else {
                                                                                    missingId = "layoutNext";
                                                                                }
                                                                            } else {
                                                                                missingId = "layoutImagesTotal";
                                                                            }
                                                                        } else {
                                                                            missingId = "layoutFab";
                                                                        }
                                                                    } else {
                                                                        missingId = "imgUpload";
                                                                    }
                                                                } else {
                                                                    missingId = "imgChangeTextFont";
                                                                }
                                                            } else {
                                                                missingId = "imgChangeBackgroundColor";
                                                            }
                                                        } else {
                                                            missingId = "imageViewOg";
                                                        }
                                                    } else {
                                                        missingId = "imageViewClose";
                                                    }
                                                } else {
                                                    missingId = "image1";
                                                }
                                            } else {
                                                missingId = "editTextStatus";
                                            }
                                        } else {
                                            missingId = "editTextAddTitle";
                                        }
                                    } else {
                                        missingId = "destinationLocation";
                                    }
                                } else {
                                    // For example, if chipGroup is absent, the lookups from
                                    // LL_uploadimage through cardViewStatus succeed and the
                                    // chipGroup check fails. missingId becomes chipGroup, no
                                    // further lookups run, and the thrown message is "Missing
                                    // required view with ID: chipGroup".
                                    missingId = "chipGroup";
                                }
                            } else {
                                missingId = "cardViewStatus";
                            }
                        } else {
                            missingId = "cardViewOgDetails";
                        }
                    } else {
                        missingId = "back";
                    }
                } else {
                    missingId = "addtags";
                }
            } else {
                missingId = "RlImageupload";
            }
        }
        // Every failing path falls through to this single throw, so a layout without one of these
        // ids fails when the binding is created, not later when a field is used. Only the first
        // absent id in check order is reported. If several are absent, supplying one exposes the
        // next on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
