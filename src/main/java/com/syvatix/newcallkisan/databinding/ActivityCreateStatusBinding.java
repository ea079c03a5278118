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
 * Holds direct references to the views of the activity_create_status layout, looked up once so
 * callers need no findViewById of their own. Every field is non-null once an instance exists,
 * because bind throws rather than construct one with a missing view.
 */
public final class ActivityCreateStatusBinding implements ViewBinding {
    public final LinearLayout LLUploadimage;
    public final RelativeLayout RlImageupload;
    public final LinearLayout addtags;
    public final ImageView back;
    public final MaterialCardView cardViewOgDetails;
    public final MaterialCardView cardViewStatus;
    public final ChipGroup chipGroup;
    public final RegularFont destinationLocation;
    public final MaterialTextField editTextAddTitle;
    public final EditText editTextStatus;
    public final ImageView image1;
    public final ImageView imageViewClose;
    public final ImageView imageViewOg;
    public final ImageView imgChangeBackgroundColor;
    public final ImageView imgChangeTextFont;
    public final ImageButton imgUpload;
    public final FloatingActionButton layoutFab;
    public final LinearLayout layoutImagesTotal;
    public final LinearLayout layoutNext;
    public final RelativeLayout layoutTransport;
    public final LinearLayout layoutUploadImage;
    public final ImageView mark1;
    public final BoldFont next;
    public final RecyclerView recyclergallery;
    public final Switch switchComments;
    public final RelativeLayout textBackgroundLayout;
    public final RegularFont txtOgDescription;
    public final RegularFont txtOgTitle;
    /**
     * The same view object that was passed to bind, cast to RelativeLayout. getRoot hands back
     * exactly this object.
     */
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind or from inflate, which calls bind. Many parameters
     * share a type (ten are ImageView), so a swapped argument in the call from bind would still
     * compile and silently bind the wrong view. Keep the order aligned with the fields.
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

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so no parent layout params are applied to the root and nothing is
     * attached.
     */
    public static ActivityCreateStatusBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, or addView fails with a
     * NullPointerException.
     */
    public static ActivityCreateStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes false even when attaching, so inflate returns the layout's own root rather than
        // the parent, which is what bind expects. A non-null viewGroup is still used to build the
        // root's layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_create_status, viewGroup, false);
        // The view is added before bind runs. If a required view is missing, bind throws after the
        // inflated tree is already attached to viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up each required view under view, the view itself included, in a fixed order and stops
     * at the first one not found. The exception names the field, not the resource id. For example,
     * a layout without R.id.LL_uploadimage yields "Missing required view with ID: LLUploadimage".
     * A view of a different class makes its cast throw ClassCastException instead.
     */
    public static ActivityCreateStatusBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.LL_uploadimage);
        // Preset to the first field's name because the outermost null check has no else branch. If
        // the first lookup fails, this value is what reaches the throw.
        String str = "LLUploadimage";
        if (linearLayout != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.Rl_imageupload);
            if (relativeLayout != null) {
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.addtags);
                if (linearLayout2 != null) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.back);
                    if (imageView != null) {
                        MaterialCardView materialCardView = (MaterialCardView) view.findViewById(R.id.cardViewOgDetails);
                        if (materialCardView != null) {
                            MaterialCardView materialCardView2 = (MaterialCardView) view.findViewById(R.id.cardViewStatus);
                            if (materialCardView2 != null) {
                                ChipGroup chipGroup = (ChipGroup) view.findViewById(R.id.chipGroup);
                                if (chipGroup != null) {
                                    RegularFont regularFont = (RegularFont) view.findViewById(R.id.destinationLocation);
                                    if (regularFont != null) {
                                        MaterialTextField materialTextField = (MaterialTextField) view.findViewById(R.id.editTextAddTitle);
                                        if (materialTextField != null) {
                                            EditText editText = (EditText) view.findViewById(R.id.editTextStatus);
                                            if (editText != null) {
                                                ImageView imageView2 = (ImageView) view.findViewById(R.id.image1);
                                                if (imageView2 != null) {
                                                    // This id is read from com.callkisan.android.R
                                                    // rather than the R imported above. Changing that
                                                    // import leaves this lookup unaffected.
                                                    ImageView imageView3 = (ImageView) view.findViewById(com.callkisan.android.R.id.imageViewClose);
                                                    if (imageView3 != null) {
                                                        ImageView imageView4 = (ImageView) view.findViewById(R.id.imageViewOg);
                                                        if (imageView4 != null) {
                                                            ImageView imageView5 = (ImageView) view.findViewById(R.id.imgChangeBackgroundColor);
                                                            if (imageView5 != null) {
                                                                ImageView imageView6 = (ImageView) view.findViewById(R.id.imgChangeTextFont);
                                                                if (imageView6 != null) {
                                                                    ImageButton imageButton = (ImageButton) view.findViewById(R.id.img_upload);
                                                                    if (imageButton != null) {
                                                                        FloatingActionButton floatingActionButton = (FloatingActionButton) view.findViewById(R.id.layoutFab);
                                                                        if (floatingActionButton != null) {
                                                                            LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.layoutImagesTotal);
                                                                            if (linearLayout3 != null) {
                                                                                LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.layoutNext);
                                                                                if (linearLayout4 != null) {
                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.layoutTransport);
                                                                                    if (relativeLayout2 != null) {
                                                                                        LinearLayout linearLayout5 = (LinearLayout) view.findViewById(R.id.layoutUploadImage);
                                                                                        if (linearLayout5 != null) {
                                                                                            ImageView imageView7 = (ImageView) view.findViewById(R.id.mark1);
                                                                                            if (imageView7 != null) {
                                                                                                BoldFont boldFont = (BoldFont) view.findViewById(R.id.next);
                                                                                                if (boldFont != null) {
                                                                                                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclergallery);
                                                                                                    if (recyclerView != null) {
                                                                                                        Switch commentsSwitch = (Switch) view.findViewById(R.id.switchComments);
                                                                                                        if (commentsSwitch != null) {
                                                                                                            RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.textBackgroundLayout);
                                                                                                            if (relativeLayout3 != null) {
                                                                                                                RegularFont regularFont2 = (RegularFont) view.findViewById(R.id.txtOgDescription);
                                                                                                                if (regularFont2 != null) {
                                                                                                                    RegularFont regularFont3 = (RegularFont) view.findViewById(R.id.txtOgTitle);
                                                                                                                    if (regularFont3 != null) {
                                                                                                                        // The root cast requires the layout's top element to
                                                                                                                        // be a RelativeLayout, otherwise it throws
                                                                                                                        // ClassCastException. Only this path returns; all
                                                                                                                        // others fall through to the throw.
                                                                                                                        return new ActivityCreateStatusBinding((RelativeLayout) view, linearLayout, relativeLayout, linearLayout2, imageView, materialCardView, materialCardView2, chipGroup, regularFont, materialTextField, editText, imageView2, imageView3, imageView4, imageView5, imageView6, imageButton, floatingActionButton, linearLayout3, linearLayout4, relativeLayout2, linearLayout5, imageView7, boldFont, recyclerView, commentsSwitch, relativeLayout3, regularFont2, regularFont3);
                                                                                                                    }
                                                                                                                    // Each else records the name of the view whose
                                                                                                                    // lookup just failed. Views later in the order are
                                                                                                                    // never looked up, so only one missing name is
                                                                                                                    // reported even when several are absent.
                                                                                                                    str = "txtOgTitle";
                                                                                                                } else {
                                                                                                                    str = "txtOgDescription";
                                                                                                                }
                                                                                                            } else {
                                                                                                                str = "textBackgroundLayout";
                                                                                                            }
                                                                                                        } else {
                                                                                                            str = "switchComments";
                                                                                                        }
                                                                                                    } else {
                                                                                                        str = "recyclergallery";
                                                                                                    }
                                                                                                } else {
                                                                                                    str = "next";
                                                                                                }
                                                                                            } else {
                                                                                                str = "mark1";
                                                                                            }
                                                                                        } else {
                                                                                            str = "layoutUploadImage";
                                                                                        }
                                                                                    } else {
                                                                                        str = "layoutTransport";
                                                                                    }
                                                                                } else {
                                                                                    str = "layoutNext";
                                                                                }
                                                                            } else {
                                                                                str = "layoutImagesTotal";
                                                                            }
                                                                        } else {
                                                                            str = "layoutFab";
                                                                        }
                                                                    } else {
                                                                        str = "imgUpload";
                                                                    }
                                                                } else {
                                                                    str = "imgChangeTextFont";
                                                                }
                                                            } else {
                                                                str = "imgChangeBackgroundColor";
                                                            }
                                                        } else {
                                                            str = "imageViewOg";
                                                        }
                                                    } else {
                                                        str = "imageViewClose";
                                                    }
                                                } else {
                                                    str = "image1";
                                                }
                                            } else {
                                                str = "editTextStatus";
                                            }
                                        } else {
                                            str = "editTextAddTitle";
                                        }
                                    } else {
                                        str = "destinationLocation";
                                    }
                                } else {
                                    str = "chipGroup";
                                }
                            } else {
                                str = "cardViewStatus";
                            }
                        } else {
                            str = "cardViewOgDetails";
                        }
                    } else {
                        str = "back";
                    }
                } else {
                    str = "addtags";
                }
            } else {
                str = "RlImageupload";
            }
        }
        // Reached only after a failed lookup. The message is the fixed prefix followed by the
        // recorded field name.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
