/*
 * Country picker backed by the country_codes string array. choose starts it for REQUEST_COUNTRY,
 * and a tap returns the entry's name and phone code under EXTRA_NAME and EXTRA_CODE.
 * defaultCountry reads the same array, so login screens can preselect the phone's country without
 * opening the list. The screen needs no signed-in user because it serves the login screens.
 */
package com.syteno.stencil.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;

import java.util.Arrays;
import java.util.Locale;

/**
 * Chooses a country; the result carries its name and its phone code.
 */
public class CountryListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * The request code that choose uses and that callers compare against in onActivityResult.
     */
    public static final int REQUEST_COUNTRY = 28;
    public static final String EXTRA_NAME = "country_name";
    public static final String EXTRA_CODE = "country_code";

    /** "ISO,name,phone code" per country */
    private String[] mCountries;

    public static void choose(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CountryListActivity.class), REQUEST_COUNTRY);
    }

    /**
     * The name and phone code of the phone's country, or of the list's first country when the list
     * lacks it.
     */
    public static String[] defaultCountry(Context context) {
        String[] countries = context.getResources().getStringArray(R.array.country_codes);
        for (String country : countries) {
            // The trailing comma stops a longer code from matching by prefix: for the locale
            // country US, only entries that begin with "US," match.
            if (country.startsWith(Locale.getDefault().getCountry() + ",")) {
                // Indexes 1 and 2 of the split entry, the name and phone code, come back as a
                // two-element array, because copyOfRange's end index is exclusive.
                return Arrays.copyOfRange(country.split(","), 1, 3);
            }
        }
        // The fallback is the first entry in the array.
        return Arrays.copyOfRange(countries[0].split(","), 1, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);
        setTitle(getString(R.string.login_choose_country));
        setDisplayHomeAsUpEnabled();
        mCountries = getResources().getStringArray(R.array.country_codes);
        String[] names = new String[mCountries.length];
        for (int i = 0; i < names.length; i++) {
            String[] country = mCountries[i].split(",");
            // Each row reads name, a space and +code, in the same order as mCountries, so a row's
            // position is also its index there.
            names[i] = country[1] + " +" + country[2];
        }
        ListView list = (ListView) findViewById(R.id.country_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The entry is split again on tap rather than kept from onCreate; position indexes
        // mCountries directly.
        String[] country = mCountries[position].split(",");
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_NAME, country[1]).putExtra(EXTRA_CODE, country[2]));
        finish();
    }

    @Override
    protected String getPageName() {
        return "CountryListActivity";
    }

    @Override
    public boolean needLogin() {
        return false;
    }
}
