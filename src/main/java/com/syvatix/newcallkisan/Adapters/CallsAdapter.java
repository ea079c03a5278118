/*
 * Lists either call-log entries or contact entries in one row layout, chosen by the indicator
 * given at construction: 1 reads CallEntries and 2 reads ContactEntries, and getItemCount follows
 * the same switch. Rows support a selection mode. A long press marks a row only when nothing is
 * selected yet; after that, taps toggle selection instead of opening the profile. Every bind
 * reports the indicator to AdapterListener.onCallSelectedForDelete so the host can refresh its
 * delete controls. In call mode, the add-contact button posts an addContact request with the
 * stored session values and handles an expired session by clearing preferences and returning to
 * SplashActivity.
 */
package com.syvatix.newcallkisan.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Activity.SplashActivity;
import com.syvatix.newcallkisan.Pojo.CallsLogsDataPojo;
import com.syvatix.newcallkisan.Pojo.CallsLogsResponsoPojo;
import com.syvatix.newcallkisan.Pojo.ContactLogsDataPojo;
import com.syvatix.newcallkisan.Pojo.Validate_Login_OTP;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Services.APIService;
import com.syvatix.newcallkisan.Services.RestApiClient;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallsAdapter extends RecyclerView.Adapter<CallsAdapter.ViewHolder> {
    Context context;
    /**
     * Mode switch. 1 means call log and 2 means contacts. Any other value binds nothing in
     * onBindViewHolder, while getItemCount then returns the contact list size.
     */
    int indicator;
    /**
     * Call-log rows, read only when indicator is 1. Each entry's selected flag holds the selection
     * state for that mode.
     */
    List<CallsLogsDataPojo> CallEntries;
    /**
     * Contact rows, read when indicator is 2. Their selected flags drive the contact-mode
     * selection, in the same way as the call entries.
     */
    List<ContactLogsDataPojo> ContactEntries;
    Activity activity;
    AdapterListener adapterListener;
    CommonMethods commonMethods;
    /**
     * Created on every bind rather than in the constructor. addContact reads the session values
     * through it, which works because clicks only come from rows that have already been bound.
     */
    Allsharedpreference allsharedpreference;

    public CallsAdapter(Context context, int indicator, List<CallsLogsDataPojo> CallEntries,
                        List<ContactLogsDataPojo> ContactEntries,
                        Activity activity, AdapterListener adapterListener) {
        this.context = context;
        this.indicator = indicator;
        this.CallEntries = CallEntries;
        this.ContactEntries = ContactEntries;
        this.activity = activity;
        this.adapterListener = adapterListener;
        commonMethods = new CommonMethods(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.new_calls_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        allsharedpreference = new Allsharedpreference(context);
        // Call-log mode: shows the call-type strip and fills the row from the other party's user
        // data.
        if (indicator == 1) {
            holder.callslayout.setVisibility(View.VISIBLE);
            holder.txtName.setText(CallEntries.get(position).getOtherUserData().getName());
            holder.txtTime.setText(commonMethods.getHrsFormatfromDate(CallEntries.get(position).getCreatedAt()));
            holder.txt_contacts.setText(CallEntries.get(position).getOtherUserData().getSummary());
            holder.txtUserName.setText(CallEntries.get(position).getOtherUserData().getuSERNAME());

            // The add-contact button sends the other party's user id, not the current user's.
            holder.addContactLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (indicator == 1) {
                        addContact(CallEntries.get(position).getOtherUSERID());
                    }
                }
            });
            // The button is hidden once the other user is already a saved contact and shown
            // otherwise.
            if (CallEntries.get(position).getOtherUserData().getWhetherContactSaved()) {
                holder.addContactLayout.setVisibility(View.GONE);
            } else {
                holder.addContactLayout.setVisibility(View.VISIBLE);
            }
            // Type 1 shows the outgoing icon and type 2 the incoming icon. For any other type
            // neither branch runs, so the icon view keeps whatever it last displayed.
            if (CallEntries.get(position).getType() == 1) {
                holder.imageViewLog.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_outgoing));
            } else if (CallEntries.get(position).getType() == 2) {
                holder.imageViewLog.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_incoming));
            }
            // The call icon hands the whole log entry to the host, not just an id.
            holder.imgCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterListener.OnCallSelected(CallEntries.get(position));
                }
            });
            // With an image, Glide loads the original-size URL. Without one, clear cancels any
            // pending Glide load on the recycled view before the placeholder is set, so a late
            // response cannot replace it.
            if (CallEntries.get(position).getOtherUserData().getWhetherImageAvailable()) {
                Glide.with(context).load(CallEntries.get(position).
                        getOtherUserData().getImageInformation().getImageOriginal()).into(holder.prfimg);
            } else {
                Glide.with(context).clear(holder.prfimg);
                holder.prfimg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profile_individual));
            }

            // A long press starts selection only when no call row is selected. Returning false
            // leaves the event unconsumed.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!isItemsSelected()) {
                        CallEntries.get(position).setSelected(true);
                        // notifyDataSetChanged rebinds every row, so backgrounds and the host
                        // callback reflect the new selection.
                        notifyDataSetChanged();
                        return true;
                    }
                    return false;
                }
            });

            // While any row is selected, a tap toggles this row's flag. Otherwise the tap opens
            // the other user's profile and makes sure this row stays unselected.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isItemsSelected()) {
                        CallEntries.get(position).setSelected(!CallEntries.get(position).isSelected());
                        notifyDataSetChanged();
                    } else {
                        adapterListener.viewProfile(CallEntries.get(position).getOtherUSERID());
                        CallEntries.get(position).setSelected(false);
                        notifyDataSetChanged();
                    }
                }
            });

            // Selected rows get the pinkish_grey background and the rest get white. Both branches
            // report the indicator, so the host is called once per bound row; for example, ten
            // visible rows rebinding after notifyDataSetChanged produce ten calls.
            if (CallEntries.get(position).isSelected()) {
                adapterListener.onCallSelectedForDelete(indicator);
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.pinkish_grey));
            } else {
                adapterListener.onCallSelectedForDelete(indicator);
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        } else if (indicator == 2) {
            // Contact mode hides the call icon, the call-type strip and the add-contact button,
            // since contacts have no call direction or save action.
            holder.imgCall.setVisibility(View.GONE);
            holder.callslayout.setVisibility(View.GONE);
            holder.addContactLayout.setVisibility(View.GONE);
            holder.txtName.setText(ContactEntries.get(position).getName());
            holder.txt_contacts.setText(ContactEntries.get(position).getSummary());
            holder.txtUserName.setText(ContactEntries.get(position).getuSERNAME());
            holder.txtTime.setText(commonMethods.getHrsFormatfromDate(ContactEntries.get(position).getCreatedAt()));

            if (ContactEntries.get(position).getWhetherImageAvailable()) {
                Glide.with(context).load(ContactEntries.get(position).
                        getImageInformation().getImageOriginal()).into(holder.prfimg);
            } else {
                Glide.with(context).clear(holder.prfimg);
                holder.prfimg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profile_individual));
            }
            holder.imgCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterListener.OnContactSelected(ContactEntries.get(position));
                }
            });
            // Every branch of the business-account checks sets GONE, so contact rows never show
            // the call icon. The same OnContactSelected callback is reached by tapping layoutRight
            // instead.
            if (ContactEntries.get(position).getWhetherBusinessAccount()) {
                if (ContactEntries.get(position).getWhetherBusinessAccountStatus()) {
                    holder.imgCall.setVisibility(View.GONE);
                } else {
                    holder.imgCall.setVisibility(View.GONE);
                }
            } else {
                holder.imgCall.setVisibility(View.GONE);
            }
            holder.layoutRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterListener.OnContactSelected(ContactEntries.get(position));
                }
            });

            // Same selection rules as call mode, applied to ContactEntries through
            // isContactItemsSelected.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!isContactItemsSelected()) {
                        ContactEntries.get(position).setSelected(true);
                        notifyDataSetChanged();
                        return true;
                    }
                    return false;
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isContactItemsSelected()) {
                        ContactEntries.get(position).setSelected(!ContactEntries.get(position).isSelected());
                        notifyDataSetChanged();
                    } else {
                        // Contact entries carry their own user id, whereas call entries point at
                        // the other party's id.
                        adapterListener.viewProfile(ContactEntries.get(position).getuSERID());
                        ContactEntries.get(position).setSelected(false);
                        notifyDataSetChanged();
                    }
                }
            });

            if (ContactEntries.get(position).isSelected()) {
                adapterListener.onCallSelectedForDelete(indicator);
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.pinkish_grey));
            } else {
                adapterListener.onCallSelectedForDelete(indicator);
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Builds a JSON body from the stored API key, user id and session id plus the target id, then
     * enqueues it. Retrofit delivers the result later on the main thread, where the toasts are
     * shown.
     */
    private void addContact(String otherUserId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ApiKey", allsharedpreference.getShared_String("API_KEY"));
        jsonObject.addProperty("USERID", allsharedpreference.getShared_String("USERID"));
        jsonObject.addProperty("SessionID", allsharedpreference.getShared_String("SessionId"));
        jsonObject.addProperty("Other_USERID", otherUserId);
        Call<JsonObject> addContactCall = RestApiClient.getClient().create(APIService.class).addContact(jsonObject);

        try {

            addContactCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    // A successful HTTP body is parsed as CallsLogsResponsoPojo. Its success flag
                    // chooses between showing the extras status and the extras msg.
                    if (response.isSuccessful()) {
                        JsonObject body = response.body();
                        CallsLogsResponsoPojo callsLogsResponse = new Gson().fromJson(body, CallsLogsResponsoPojo.class);
                        if (callsLogsResponse.getSuccess()) {
                            Toast.makeText(context, callsLogsResponse.getExtras().getStatus(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, callsLogsResponse.getExtras().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Error bodies are read as Validate_Login_OTP. Extras code 1 means the
                        // session expired, so all preferences are wiped and the app restarts at
                        // SplashActivity. Code 2 shows the server message, and any other code
                        // shows nothing.
                        Validate_Login_OTP errorResponse = new Gson().fromJson(response.errorBody().charStream(), Validate_Login_OTP.class);
                        if (errorResponse.getExtras().getCode() == 1) {
                            //session expired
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
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while enqueueing reach this handler. Problems during the
            // request itself go to onFailure.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        if (indicator == 1) {
            return CallEntries.size();
        } else {
            return ContactEntries.size();
        }
    }

    /**
     * Returns true at the first flagged call entry. It scans the whole list on each tap or long
     * press, so the cost grows with the number of entries.
     */
    private boolean isItemsSelected() {
        for (CallsLogsDataPojo calls : CallEntries) {
            if (calls.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Contact-mode counterpart of isItemsSelected, scanning ContactEntries for any flagged entry.
     */
    private boolean isContactItemsSelected() {
        for (ContactLogsDataPojo calls : ContactEntries) {
            if (calls.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the views for both modes. The call-only views are hidden when the row shows a contact.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutRight, addContactLayout;
        ImageView imageViewLog, imgCall;
        MediumFont txtName;
        CircleImageView prfimg;
        RegularFont txt_contacts, txtTime, txtUserName;
        LinearLayout callslayout;


        public ViewHolder(View itemView) {
            super(itemView);
            imageViewLog = itemView.findViewById(R.id.imageViewLog);
            callslayout = itemView.findViewById(R.id.callslayout);
            txt_contacts = itemView.findViewById(R.id.txt_contacts);
            txtName = itemView.findViewById(R.id.txtNameNav);
            prfimg = itemView.findViewById(R.id.prfimg);
            txtTime = itemView.findViewById(R.id.txtTime);
            imgCall = itemView.findViewById(R.id.imgCall);
            layoutRight = itemView.findViewById(R.id.layoutRight);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            addContactLayout = itemView.findViewById(R.id.addContactLayout);
        }
    }

    /**
     * Host callbacks: an action on a call or a contact entry, opening a profile by user id, and a
     * per-bind notice carrying the current mode so delete controls can be refreshed.
     */
    public interface AdapterListener {

        void OnCallSelected(CallsLogsDataPojo data);

        void OnContactSelected(ContactLogsDataPojo data);

        void viewProfile(String userid);

        void onCallSelectedForDelete(int indicator);
    }
}
