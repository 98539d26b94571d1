/*
 * Lets the user choose which server environment the app uses from its next start, with three radio
 * buttons. Each button is tagged with an environment name. A button is checked when its name
 * matches the saved choice, or the running environment when nothing is saved. ENVActivity$1 saves
 * each click.
 */
package com.syteno.stencil.activity.personalCenter;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.app.StencilApp;
import com.syteno.stencil.activity.base.BaseActivity;

import unnamed.GlobalPrefs;
import unnamed.TuyaSdkInitializer;

public class ENVActivity extends BaseActivity{

	private String env;

	private String str;

	private static final String TAG = "ENVActivity";

	// Binds the native method implementations when the class is loaded.
	static {
		fixHelper.fixfunc(new int[]{2474, 2475});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	static String access$000(ENVActivity activity) {
		return activity.env;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_env);
		setTitle(getString(R.string.about_env));
		setDisplayHomeAsUpEnabled();
		// The environment this run uses; a saved choice differs from it until the next start.
		env = TuyaSdkInitializer.getEnvConfig().name();
		String saved = GlobalPrefs.getString("env_config");
		// The button order must match StencilApp.EnvConfig's declaration order, because the i-th
		// button gets the name of the i-th value. Reordering either side mislabels the buttons,
		// and the enum needs at least three values.
		int[] ids = {R.id.env_online, R.id.env_preview, R.id.env_daily};
		for (int i = 0; i < ids.length; i++) {
			RadioButton choice = (RadioButton) findViewById(ids[i]);
			choice.setTag(StencilApp.EnvConfig.values()[i].name());
			// When nothing is saved, the running environment's button is checked instead.
			choice.setChecked(choice.getTag().equals(TextUtils.isEmpty(saved) ? env : saved));
			choice.setOnClickListener(new ENVActivity$1(this));
		}
	}

	@Override
	protected String getPageName() {
		return TAG;
	}
}
