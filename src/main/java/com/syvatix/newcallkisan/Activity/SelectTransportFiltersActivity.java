/*
 * Collects the filters for a transport search and hands them to the transport post listing: a
 * source place, a destination place, an available date and an optional transaction type. Source
 * and destination are both picked on the location search screen, and request codes 100 and 200
 * tell their results apart in onActivityResult. A date picker writes into a shared Calendar that
 * updateLabel formats into the date label. The transaction type comes from a popup list whose
 * adapter calls back into SelectType. The Next button checks three flags in order and starts the
 * listing only when all three are set, passing along the category JSON it received.
 */
package com.syvatix.newcallkisan.Activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syvatix.callkisan.main.Utils.Allsharedpreference;
import com.syvatix.callkisan.main.Utils.CommonMethods;
import com.syvatix.newcallkisan.Adapters.SelcetAdTpeAdapter;
import com.syvatix.newcallkisan.Pojo.Fetch_all_Home_Screen_Categories;
import com.syvatix.newcallkisan.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SelectTransportFiltersActivity extends AppCompatActivity implements SelcetAdTpeAdapter.ClickToPost {
    ImageView imageViewBack;
    LinearLayout buttonNext;
    TextView txtSourceDestination;
    TextView txtDestinationLocation;
    TextView txtTransactionType;
    TextView txtDate;
    /**
     * Keeps the chosen day between picker openings, so reopening the dialog starts at the last
     * picked day rather than at today.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * onActivityResult and updateLabel are the only places that set these, and they never reset
     * them. Next will not continue until all three are true.
     */
    boolean isDestinationAddressAdded, isSourceAddressAdded, isDateAdded;
    String dAddressId;
    String sAddressId;
    String sAddress;
    String dAddress;
    double sLat, sLang, dLat, dLang;
    /**
     * Becomes true only when a type is picked in the popup and then stays true for this screen.
     * transactionId is added to the outgoing bundle only while this flag is set.
     */
    boolean whetherTransactionFilter;
    String transactionId;
    AlertDialog alertDialog;
    CommonMethods mCommonMethods;
    Allsharedpreference allsharedpreference;
    /**
     * Category parsed from the "data" extra. It stays null when the activity starts without
     * extras. It is passed both to the popup adapter and on to the listing screen.
     */
    Fetch_all_Home_Screen_Categories.Datum Categorydata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_transport_filters);
        allsharedpreference = new Allsharedpreference(getApplicationContext());
        mCommonMethods = new CommonMethods(this);
        txtSourceDestination = findViewById(R.id.txtSourceDestination);
        txtDestinationLocation = findViewById(R.id.txtDestinationLocation);
        txtDate = findViewById(R.id.txtDate);
        buttonNext = findViewById(R.id.buttonNext);
        imageViewBack = findViewById(com.callkisan.android.R.id.imageViewBack);
        txtTransactionType = findViewById(R.id.txtTransactionType);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The category arrives as a JSON string and Gson turns it back into a Datum. A missing
            // key gives a null string, and Gson returns null for it.
            String categoryData = extras.getString("data");
            Gson gson = new Gson();
            Categorydata = gson.fromJson(categoryData, Fetch_all_Home_Screen_Categories.Datum.class);
        }
        txtSourceDestination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectTransportFiltersActivity.this, NewSearchLocationActivity.class);
                Bundle bundle = new Bundle();
                // Both location pickers send the same indicator, so only the request code (100 or
                // 200) separates a source result from a destination result.
                bundle.putInt("indicator", 2);
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
            }
        });
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        txtDestinationLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectTransportFiltersActivity.this, NewSearchLocationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("indicator", 2);
                intent.putExtras(bundle);
                startActivityForResult(intent, 200);
            }
        });
        txtTransactionType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTransactionPopup();
            }
        });
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run source, then destination, then date, so the toast names the first
                // missing field. For example, with only a date picked, the user sees the
                // from-address message.
                if (isSourceAddressAdded) {
                    if (isDestinationAddressAdded) {
                        if (isDateAdded) {

                            Intent intent = new Intent(SelectTransportFiltersActivity.this, ListAllTransportPostsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("sAddress", sAddress);
                            bundle.putString("dAddress", dAddress);
                            // Coordinates travel as four separate doubles under the keys sLat,
                            // sLang, dLat and dLang. The listing screen has to read them with
                            // exactly these names.
                            bundle.putDouble("sLat", sLat);
                            bundle.putDouble("sLang", sLang);
                            bundle.putDouble("dLang", dLang);
                            bundle.putDouble("dLat", dLat);
                            bundle.putBoolean("whetherTransactionFilter", whetherTransactionFilter);
                            if (whetherTransactionFilter) {
                                bundle.putString("transactionId", transactionId);
                            }
                            {
                                Gson gson = new Gson();
                                String catData = gson.toJson(Categorydata);
                                bundle.putString("data", catData);
                            }
                            // The date travels as the label text in day-month-year form, not as a
                            // timestamp. It is empty if no date was picked, but the isDateAdded
                            // check above prevents reaching this point then.
                            bundle.putString("selectedDate", txtDate.getText().toString());
                            intent.putExtras(bundle);
                            startActivity(intent);

                        } else {
                            mCommonMethods.showToast("Please add available date");
                        }
                    } else {
                        mCommonMethods.showToast("Please add to address");
                    }
                } else {
                    mCommonMethods.showToast("Please add from address");
                }
            }
        });


        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, just like Calendar.MONTH, so it is stored without
                // adjustment.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }


        };

        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh calendar for the current moment, used only as the picker's lower bound.
                // The dialog itself opens at the day held in myCalendar.
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(SelectTransportFiltersActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

                // Past dates cannot be picked
                datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
                datePickerDialog.show();
            }
        });
    }

    private void updateLabel() {
        // Locale.US keeps the formatted digits ASCII whatever the device locale is. The pattern
        // gives a two-digit day and month followed by a four-digit year.
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        txtDate.setText(sdf.format(myCalendar.getTime()));
        // This is the only place that marks a date as chosen. Once set, it is never cleared.
        isDateAdded = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the previous values in place, so an earlier
        // selection survives a cancelled second attempt.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 100) {
                    sAddress = data.getStringExtra("area");
                    sAddressId = data.getStringExtra("addressId");
                    // Missing coordinates fall back to 0.0, and that value is sent unchanged to
                    // the listing screen.
                    sLang = data.getDoubleExtra("lang", 0.0d);
                    sLat = data.getDoubleExtra("lat", 0.0d);
                    txtSourceDestination.setText(sAddress);
                    isSourceAddressAdded = true;
                }
                if (requestCode == 200) {
                    dAddress = data.getStringExtra("area");
                    dAddressId = data.getStringExtra("addressId");
                    dLang = data.getDoubleExtra("lang", 0.0d);
                    dLat = data.getDoubleExtra("lat", 0.0d);
                    txtDestinationLocation.setText(dAddress);
                    isDestinationAddressAdded = true;
                }
            }
        }
    }

    /**
     * Builds a new dialog on each call and keeps it in alertDialog so that SelectType can close
     * it. It lists the category's transaction types through SelcetAdTpeAdapter, with this activity
     * as the click callback.
     */
    private void showTransactionPopup() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the dialog supplies its own window. As a result,
        // layout parameters on the XML root view are not applied.
        final View dialogLayout = inflater.inflate(R.layout.pop_uplayout, null);
        builder.setView(dialogLayout);
        alertDialog = builder.create();
        // Errors while wiring the list are only logged. The dialog is still shown afterwards,
        // possibly with no items.
        try {

            final ImageView dismiss = dialogLayout.findViewById(R.id.dismiss);
            RecyclerView recyclerView = dialogLayout.findViewById(R.id.recyclerView);

            SelcetAdTpeAdapter adapter = new SelcetAdTpeAdapter(getApplicationContext(), Categorydata, SelectTransportFiltersActivity.this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);

            dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Window settings are applied after create() and before show(), so the dialog opens
        // centred with the custom animation.
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.show();

    }

    @Override
    public void SelectType(Fetch_all_Home_Screen_Categories.AllAvailableTransactionType allAvailableTransactionType) {
        // Called by the adapter when a row is tapped. It closes the dialog stored by
        // showTransactionPopup, so it relies on that dialog having been created first. It then
        // records the type's name and id for the Next button.
        alertDialog.dismiss();
        txtTransactionType.setText(allAvailableTransactionType.getTransactionTypeName());
        transactionId = allAvailableTransactionType.getTransactionTypeID();
        whetherTransactionFilter = true;
    }
}
