/*
 * Handles a broadcast whose "action" extra selects what to do; "action1" cancels any upload work
 * that is in progress. stopServices writes IS_STOPPED to preferences, closes system dialogs, stops
 * each upload service that Utility reports as running, then sends a local "refresh2" broadcast.
 * onReceive stores the context and the preference helper in fields, and every other method reads
 * them. Two further helpers can ask the user before cancelling: a dialog, and a window overlay.
 */
package com.syvatix.newcallkisan.Services;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.Utils.Utility;

public class ActionReceiver extends BroadcastReceiver {

    /**
     * Set on every onReceive call. The helpers read it, so they can only run after onReceive has
     * set it.
     */
    Context mContext;
    Allsharedpreference mAllSharedPreference;
    @Override
    public void onReceive(Context context, Intent intent) {
        this.mContext=context;
        mAllSharedPreference=new Allsharedpreference(context);
        // The extra must be present: if it is missing, action is null and equals throws
        // NullPointerException. Values other than "action1" and "action2" fall through both
        // branches and do nothing.
        String action=intent.getStringExtra("action");
        if (action.equals("action1")){
            performAction1();
        }
        else if (action.equals("action2")){
            performAction2();
        }
    }
    public void performAction1(){
        stopServices();
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. WAIT only closes it, and CANCEL UPLOAD
     * runs the same stopServices path as "action1" before closing it.
     */
    private void checkServicesRunningToProceed(){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Post Upload in Progress");
        builder.setMessage("Post is already in progress. Please allow more time to complete your previous post.\nDo you want to cancel the previous post or wait for the upload  to complete?");
        builder.setCancelable(false)
                .setPositiveButton("WAIT", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setNegativeButton("CANCEL UPLOAD", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                stopServices();
                dialogInterface.dismiss();

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    private void showCustomPopupMenu(){

        WindowManager wm = null;
        wm = (WindowManager) mContext.getSystemService(
                Context.WINDOW_SERVICE);

        // A final copy is needed because wm is assigned twice, so the anonymous Allow listener
        // cannot capture it directly.
        final WindowManager finalWm = wm;

        WindowManager.LayoutParams params = null;
        LayoutInflater li = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View v = li.inflate(R.layout.layout_show_popup_cancel_service, null);

        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_TOAST,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        TextView allow = v.findViewById(R.id.txtAllow);
        TextView deny = v.findViewById(R.id.txtDeny);

        // Deny only broadcasts close-system-dialogs and leaves the overlay attached. Only the
        // Allow listener removes the view.
        deny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent closeDialog = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                mContext.sendBroadcast(closeDialog);
            }
        });
        allow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalWm.removeView(v);
            }
        });
        params.gravity = Gravity.CENTER ;
        params.x = 0;
        params.y = 0;
        wm.addView(v, params);
    }
    public void performAction2(){

    }

    /**
     * IS_STOPPED is written before any service is stopped. Each service is stopped only if Utility
     * reports it as running.
     */
    private void  stopServices(){
        mAllSharedPreference.setShared_Booleen("IS_STOPPED",true);
        Intent closeDialog = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        mContext.sendBroadcast(closeDialog);
        if (Utility.isMyServiceRunning(mContext,Upload_Service.class)){
            // This instance is used only for getClass(), so the intent targets Upload_Service.
            // Building it still runs that constructor, with a null first argument.
            Upload_Service mService=new Upload_Service(null,mContext);
            Intent mServiceintent=new Intent(mContext,mService.getClass());
            mContext.stopService(mServiceintent);
        }
        if (Utility.isMyServiceRunning(mContext,StatusUploadService.class)){
            // This service is stopped through its static instance rather than through a stop
            // intent.
            StatusUploadService.getInstance().stopService();
        }
        if (Utility.isMyServiceRunning(mContext,UpdatePostService.class)){
            UpdatePostService mService=new UpdatePostService(null,mContext);
            Intent mServiceintent=new Intent(mContext,mService.getClass());
            mContext.stopService(mServiceintent);
        }
        if (Utility.isMyServiceRunning(mContext,UpdateStatusService.class)){
            mContext.stopService(new Intent(mContext,UpdateStatusService.class));
        }
        stopProgressMyBusiness();
    }
    private void stopProgressMyBusiness(){
        // LocalBroadcastManager keeps this "refresh2" event with indicator 3 inside the app
        // process.
        Intent intent=new Intent("refresh2");
        intent.putExtra("indicator",3);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
}
