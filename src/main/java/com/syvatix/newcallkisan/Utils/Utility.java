/*
 * Every member is static and the class cannot be instantiated; most methods take the Context they
 * need on each call and keep nothing between calls. The exception is placeCall, which writes the
 * number and code into static fields of MyBottomSheetFragment before starting it. The date helpers
 * all go through parseServerDate and then a formatter in the device's zone, getSpans and
 * setSpanComment work as a pair on the same text, and getCutOffTimerSeconds feeds
 * getCutOffTimeDifference. Activities opened from here go through start, which adds the new-task
 * flag for non-activity contexts.
 */
package com.syvatix.newcallkisan.Utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.exifinterface.media.ExifInterface;

import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.Picasso;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Categories;
import com.syvatix.newcallkisan.Pojo.ListAllPostData;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.mediaclasses.MyBottomSheetFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers shared by the screens, adapters and services: network and service checks, date,
 * price and distance formatting, hashtag spans, the text-status fonts and colours, and the intents
 * for calls, feedback, settings and the store page.
 */
public final class Utility {

    /** Fonts of text posts and statuses, picked by their font position. */
    public static final List<Integer> fonts = Arrays.asList(
            R.font.abril_fatface, R.font.aclonica, R.font.acme, R.font.aguafina_script);

    /** Background colours of text posts and statuses, picked by their colour position. */
    public static final List<String> colors = Arrays.asList(
            "#e7eecc", "#b5f9ff", "#bfceff", "#ffd3f8", "#dfd8ff", "#b8f7e3", "#ffafaf");

    /**
     * The first pattern parseServerDate tries; 'T' and 'Z' are quoted literals, so no zone is read
     * from the text and it comes from the GMT zone set on the parser.
     */
    private static final String SERVER_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private Utility() {
    }

    // ---- network, services, device ----

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline rather than throwing.
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, and isConnected also
        // rules out a network that is still connecting.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    /** Downstream bandwidth of the active network in kbps, 0 when there is none. */
    public static int getNetworkSpeed(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each step is null-checked, so no service, no active network or no capabilities all end
        // as 0.
        Network network = cm == null ? null : cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps == null ? 0 : caps.getLinkDownstreamBandwidthKbps();
    }

    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches on the fully qualified class name, so the exact service class must be passed,
        // not a superclass.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // A null process list is read as being in the background.
        if (processes == null) return true;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The app counts as foreground only when some process at foreground importance lists
            // this package; visible or service importance does not count.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.pkgList != null && Arrays.asList(process.pkgList).contains(context.getPackageName())) {
                return false;
            }
        }
        return true;
    }

    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            // Flag 0 asks for no extra data; only whether the lookup succeeds matters, and
            // NameNotFoundException means not installed.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when the permission is already granted. */
    public static boolean checkWriteExternalPermission(Context context, String permission) {
        // Works for any permission string passed, not only storage permissions.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives version code 0.
            return 0;
        }
    }

    public static String getAndroidDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Case-sensitive prefix test: manufacturer "maker" with model "maker one" gives "Maker
        // One", while model "one" gives "Maker one", since only the manufacturer part is
        // capitalised there.
        return model.startsWith(manufacturer) ? upperCaseString(model) : upperCaseString(manufacturer) + " " + model;
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // A single 50 ms pulse; a missing vibrator service is skipped.
        if (vibrator != null) vibrator.vibrate(50);
    }

    // ---- intents ----

    public static void placeCall(Context context, String phoneNumber, String countryCode) {
        placeCall(context, phoneNumber, countryCode, null);
    }

    public static void placeCall(Context context, String phoneNumber, ListAllPostData post) {
        placeCall(context, phoneNumber, null, post);
    }

    /**
     * Opens the call sheet (call or WhatsApp, with the post's owner when a post is given) for the
     * number with its country code put in front; with no code the sheet uses India's.
     */
    public static void placeCall(Context context, String phoneNumber, String countryCode, ListAllPostData post) {
        // Static fields carry the number to the sheet, so they must be set before it starts; the
        // code is not added twice when the number already begins with it: code "+91" with "12345"
        // gives "+9112345", and "+9112345" stays as is.
        MyBottomSheetFragment.phonenumebr = countryCode == null || phoneNumber == null
                || phoneNumber.startsWith(countryCode) ? phoneNumber : countryCode + phoneNumber;
        MyBottomSheetFragment.countryCode = countryCode;
        Intent intent = new Intent(context, MyBottomSheetFragment.class);
        if (post != null) intent.putExtra("PostData", post);
        start(context, intent);
    }

    public static void sendFeedback(Context context, String phoneNumber) {
        sendFeedback(context, phoneNumber, "");
    }

    /** Sends the feedback text to the app's contact number through WhatsApp. */
    public static void sendFeedback(Context context, String phoneNumber, String message) {
        try {
            // Only the message is URL-encoded; the number goes into the query as given, so it must
            // hold URL-safe characters such as digits.
            String url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text="
                    + URLEncoder.encode(message == null ? "" : message, "UTF-8");
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // Any failure, including no app to handle the link, is printed and dropped, so the
            // caller gets no signal.
            e.printStackTrace();
        }
    }

    public static void openAppInPlayStore(Context context) {
        String packageName = context.getPackageName();
        try {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            start(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** Opens this app's page in the system settings, where the user can grant permissions. */
    public static void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** Opens the place search for a result under requestCode. */
    public static void loadPicker(Activity activity, int requestCode) {
        // The activity is named by a string, so renaming or moving it breaks this only at run
        // time.
        Intent intent = new Intent().setComponent(new ComponentName(activity,
                "com.syvatix.newcallkisan.Activity.NewSearchLocationActivity"));
        intent.putExtra("indicator", 1);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void datePickerDialog(DatePickerDialog.OnDateSetListener listener, Context context,
                                        Calendar calendar, boolean allowPast) {
        DatePickerDialog dialog = new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // With allowPast false the earliest selectable day becomes today, as the minimum is set
        // one second before now.
        if (!allowPast) dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-activity context, such as an application or service,
        // needs the new-task flag, or startActivity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---- keyboard and text views ----

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With nothing focused, a fresh unattached view stands in so getWindowToken is never
        // called on null.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showkeyboard(EditText editText, Context context) {
        // Focus comes first, since the input method shows only for the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void setFontToRegular_EditTexts(EditText editText, Context context) {
        editText.setTypeface(android.graphics.Typeface.create("sans-serif", android.graphics.Typeface.NORMAL));
    }

    public static void setTypeFace(Context context, int fontPosition, TextView textView) {
        // The modulo wraps positions past the list, so position 5 with 4 fonts picks index 1;
        // positions must be zero or more, since the modulo keeps a negative sign.
        textView.setTypeface(ResourcesCompat.getFont(context, fonts.get(fontPosition % fonts.size())));
    }

    public static void setBackgroundColor(int colorPosition, View view) {
        // Wraps the same way over the seven colours: position 9 picks index 2.
        view.setBackgroundColor(Color.parseColor(colors.get(colorPosition % colors.size())));
    }

    public static void setPicassoUrl(Context context, Fetch_all_Categories.ImageInformation imageInformation,
                                     Allsharedpreference allsharedpreference, ImageView imageView) {
        if (imageInformation == null) return;
        // The 550 size is preferred and the original is used only when it is null; a null or empty
        // result loads nothing and leaves the view's current image.
        String url = imageInformation.getImage550() != null ? imageInformation.getImage550()
                : imageInformation.getImageOriginal();
        if (url != null && !url.isEmpty()) Picasso.get().load(url).into(imageView);
    }

    // ---- hashtags ----

    public static String listOfStringsToSingleSpace(List<String> strings) {
        StringBuilder builder = new StringBuilder();
        for (String s : strings) {
            // A space goes only between items, so an empty list gives "" and ["#a", "#b"] gives
            // "#a #b".
            if (builder.length() > 0) builder.append(' ');
            builder.append(s);
        }
        return builder.toString();
    }

    /** Each word starting with prefix, as {start, end} index pairs into text. */
    public static ArrayList getSpans(String text, char prefix) {
        ArrayList<int[]> spans = new ArrayList<>();
        int i = 0;
        // A null text ends the loop at once and gives an empty list.
        while (text != null && i < text.length()) {
            if (text.charAt(i) == prefix) {
                int end = i + 1;
                while (end < text.length() && !Character.isWhitespace(text.charAt(end))) end++;
                // A lone prefix is skipped: "hi #farm fresh #" gives the single span {3, 8},
                // covering "#farm", because the final '#' at 15 has nothing after it.
                if (end > i + 1) spans.add(new int[]{i, end});
                // Scanning resumes at the word's end, so a prefix inside a tag, as in "#a#b",
                // stays part of one span {0, 4}.
                i = end;
            } else {
                i++;
            }
        }
        return spans;
    }

    /** Makes each span a coloured link that opens that tag's page. */
    public static void setSpanComment(Context context, Spannable text, ArrayList spans) {
        int color = ContextCompat.getColor(context, R.color.dodger_blue);
        for (Object o : spans) {
            // The raw list must hold the int[] pairs from getSpans on this same text, or the cast
            // or subSequence throws.
            int[] span = (int[]) o;
            // The tag keeps its prefix, e.g. "#farm", and is copied now so a click uses the text
            // as it was when the span was set.
            final String tag = text.subSequence(span[0], span[1]).toString();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent().setComponent(new ComponentName(context,
                            "com.syvatix.newcallkisan.Activity.TagsOtherProfileActivity"));
                    intent.putExtra("indicator", 2);
                    intent.putExtra("Tag", tag);
                    start(context, intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Draws the tag in the resource colour without the usual link underline; the
                    // TextView still needs a LinkMovementMethod for clicks to reach onClick.
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, span[0], span[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    // ---- strings, numbers, distances ----

    /** Capitalises the first letter of each word. */
    public static String upperCaseString(String s) {
        // A null string gives "" instead of throwing.
        if (s == null) return "";
        StringBuilder builder = new StringBuilder(s.length());
        boolean start = true;
        for (char c : s.toCharArray()) {
            builder.append(start ? Character.toUpperCase(c) : c);
            // Only characters that follow whitespace are raised and the rest stay as given: "mG
            // road" gives "MG Road".
            start = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /** An address as comma-separated, capitalised parts: "mg road,indore" gives "Mg Road, Indore". */
    public static String getDisplayString(String address) {
        if (address == null) return "";
        StringBuilder builder = new StringBuilder();
        for (String part : address.split(",")) {
            // Blank parts are dropped, so "a,, b" gives "A, B".
            if (part.trim().isEmpty()) continue;
            if (builder.length() > 0) builder.append(", ");
            builder.append(upperCaseString(part.trim()));
        }
        return builder.toString();
    }

    /** File extension without the dot, "" when there is none. */
    public static String getExtension(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        // The dot must come after the last slash: "/a.b/file" gives "" and "clip.mp4" gives "mp4";
        // a null path stops at dot < 0 before path is used.
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1);
    }

    /** Indian digit grouping: "1234567" gives "12,34,567". */
    public static String getIndianFormatPrice(String price) {
        // price must not be null and should hold a whole number; only a leading minus is set aside
        // and put back in front.
        String digits = price.trim();
        String sign = digits.startsWith("-") ? "-" : "";
        digits = digits.substring(sign.length());
        if (digits.length() <= 3) return sign + digits;
        String last3 = digits.substring(digits.length() - 3);
        StringBuilder rest = new StringBuilder(digits.substring(0, digits.length() - 3));
        // Commas go every two digits from the right of the part before the last three: for
        // "1234567" rest is "1234" and one comma goes at index 2, while for "12345" rest "12" gets
        // none, giving "12,345".
        for (int i = rest.length() - 2; i > 0; i -= 2) rest.insert(i, ',');
        return sign + rest + "," + last3;
    }

    public static String roundOfDoubleValue(double value) {
        // Locale.US keeps the decimal separator a dot on every device; 12.345 gives "12.3".
        return String.format(Locale.US, "%.1f", value);
    }

    /** Great-circle distance in kilometres. */
    public static double CalculationByDistance(LatLng start, LatLng end) {
        double dLat = Math.toRadians(end.latitude - start.latitude);
        double dLon = Math.toRadians(end.longitude - start.longitude);
        // Haversine: a is the square of half the chord between the two points on a unit sphere.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(start.latitude)) * Math.cos(Math.toRadians(end.latitude))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // 6371 km is Earth's mean radius, so one degree of latitude comes to about 111.2 km.
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    // ---- dates (the server sends UTC timestamps such as 2021-03-04T10:15:30.000Z) ----

    private static Date parseServerDate(String date) {
        // A null date gives null, which every caller turns into "" or a fallback.
        if (date == null) return null;
        // Patterns are tried in order and the first that parses wins; a plain date such as
        // "04-03-2021" falls through to the last and means midnight GMT.
        for (String pattern : new String[]{SERVER_DATE, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd-MM-yyyy"}) {
            // A new parser per attempt, since SimpleDateFormat keeps internal state and is not
            // safe to share across threads.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                return format.parse(date);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(String date, String pattern) {
        Date parsed = parseServerDate(date);
        // No zone is set on this formatter, so the output is in the device's default zone: 10:15
        // GMT prints as 03:45 PM in a GMT+5:30 zone.
        return parsed == null ? "" : new SimpleDateFormat(pattern, Locale.US).format(parsed);
    }

    /** A picked date (month counted from 0) as dd-MM-yyyy, the form the post requests use. */
    public static String OrderDate(int year, int monthOfYear, int dayOfMonth) {
        // Year 2021, monthOfYear 2 and day 4 give "04-03-2021".
        return String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year);
    }

    /** A server date as dd-MM-yyyy. */
    public static String getOrderDate(String date) {
        return format(date, "dd-MM-yyyy");
    }

    /** How long ago: "5 minutes ago", or "Just Now" under a minute. */
    public static String getOrderNewDate(String date) {
        Date parsed = parseServerDate(date);
        // An unreadable date gives "" rather than a relative time.
        if (parsed == null) return "";
        long now = System.currentTimeMillis();
        // Math.abs makes times up to a minute in the future read as "Just Now" as well.
        if (Math.abs(now - parsed.getTime()) < DateUtils.MINUTE_IN_MILLIS) return "Just Now";
        // Minute resolution: a time 90 seconds old counts as 1 minute, not in seconds.
        return DateUtils.getRelativeTimeSpanString(parsed.getTime(), now, DateUtils.MINUTE_IN_MILLIS).toString();
    }

    public static String getHrsFormatfromDate(String date) {
        return getOrderNewDate(date);
    }

    /** A server date as local date and time, e.g. "04 Mar 2021, 03:45 PM". */
    public static String getTime(String date) {
        return format(date, "dd MMM yyyy, hh:mm a");
    }

    /** The local clock time of a cut-off, e.g. "03:45 PM". */
    public static String getCutOffTime(String date) {
        return format(date, "hh:mm a");
    }

    /** Milliseconds from currentTime until cutOffTime (negative once passed). */
    public static long getCutOffTimerSeconds(String currentTime, String cutOffTime) {
        Date now = parseServerDate(currentTime);
        Date cutOff = parseServerDate(cutOffTime);
        // An unreadable cut-off gives 0, which getCutOffTimeDifference maps to 0, the passed case;
        // an unreadable current time falls back to the device clock.
        if (cutOff == null) return 0;
        // A current time of 10:00:00.000Z and a cut-off of 12:00:00.000Z on the same day give
        // 7200000.
        return cutOff.getTime() - (now == null ? System.currentTimeMillis() : now.getTime());
    }

    /**
     * How close a cut-off is: 1 under a day, 2 under two days, 3 under three days, 4 under a week,
     * 5 a week or more; 0 when it has passed.
     */
    public static int getCutOffTimeDifference(long millisLeft) {
        if (millisLeft <= 0) return 0;
        // Whole days, rounded down: 50 hours is 2 days and gives 3, and 3 to 6 days all give 4.
        long days = millisLeft / DateUtils.DAY_IN_MILLIS;
        if (days < 3) return (int) days + 1;
        return days < 7 ? 4 : 5;
    }

    // ---- media ----

    /**
     * Applies the EXIF rotation of a camera photo to its pixels, so that every viewer shows it
     * upright, and returns the path of the (rewritten) file.
     */
    public static String getCameraPhotoOrientation(String imagePath) {
        try {
            int orientation = new ExifInterface(imagePath).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations are handled; mirrored and transposed orientations
            // count as 0 and leave the file untouched.
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees == 0) return imagePath;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            // A file that cannot be decoded comes back unchanged.
            if (bitmap == null) return imagePath;
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            try (FileOutputStream out = new FileOutputStream(imagePath)) {
                // The file is overwritten in place as JPEG at quality 90, whatever its earlier
                // format.
                rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            // Any failure is printed, and the same path still comes back.
            e.printStackTrace();
        }
        return imagePath;
    }

    /**
     * Copies the part of a video between startMs and endMs into dst (no re-encoding) and reports
     * the result to the listener on the main thread.
     */
    public static void startTrim(File src, File dst, long startMs, long endMs, OnVideoTrimListener listener) {
        // The trim runs on the calling thread and blocks it; only the listener calls are posted to
        // the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(src.getAbsolutePath());
            // The MPEG-4 muxer creates dst, or overwrites it if it exists.
            muxer = new MediaMuxer(dst.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] trackMap = new int[extractor.getTrackCount()];
            // A 1 MiB floor, raised to the largest KEY_MAX_INPUT_SIZE any track declares, so one
            // buffer serves samples of every track.
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackMap.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                // Every track, audio and video alike, is selected and copied, and trackMap keeps
                // the muxer's index for each extractor track.
                extractor.selectTrack(i);
                trackMap[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Milliseconds become microseconds; seeking to the sync sample at or before the start
            // keeps the first frames decodable.
            extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            // All tracks must be added before start, as the muxer takes no new track afterwards.
            muxer.start();
            while (true) {
                info.size = extractor.readSampleData(buffer, 0);
                long time = extractor.getSampleTime();
                // A negative size means end of stream; the loop also stops at the first sample of
                // any track past endMs.
                if (info.size < 0 || time > endMs * 1000) break;
                info.offset = 0;
                // Times shift so the clip starts at 0: with startMs 2000 a sample at 2.5 s gets
                // 500000 µs, and a key frame at 1.8 s reached by the seek is clamped to 0.
                info.presentationTimeUs = Math.max(0, time - startMs * 1000);
                // The extractor's sync flag becomes the codec key-frame flag, which the muxer uses
                // to mark seek points.
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(trackMap[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            // stop finishes the MP4 file, and the result is posted only after it.
            muxer.stop();
            main.post(() -> listener.getResult(Uri.fromFile(dst)));
        } catch (Exception e) {
            // String.valueOf turns a null message into "null" rather than passing null on.
            main.post(() -> listener.onError(String.valueOf(e.getMessage())));
        } finally {
            extractor.release();
            if (muxer != null) {
                // A failure while releasing the muxer is ignored, so cleanup throws nothing out of
                // startTrim after the result is posted.
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
