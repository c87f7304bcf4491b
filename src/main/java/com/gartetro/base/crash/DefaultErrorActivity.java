/*
 * Shows the screen the crash library opens after an uncaught exception, reading the library's
 * configuration and the error details from the launching intent. onCreate first applies an
 * AppCompat theme if needed and inflates the layout. It then sets up the restart-or-close button,
 * the optional error-details dialog and the optional custom image from that configuration. The
 * dialog's copy action calls copyErrorToClipboard, which builds the same details text again from
 * the intent.
 */
package com.gartetro.base.crash;

import androidx.annotation.Nullable;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gartetro.base.R;

import androidx.core.content.res.ResourcesCompat;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

/**
 * Default error Activity.
 */
public final class DefaultErrorActivity extends AppCompatActivity {
	@SuppressLint("PrivateResource")
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// AppCompatActivity needs an AppCompat-derived theme and fails to inflate content without
		// one. The presence of windowActionBar serves as the test, and the fallback theme has to
		// be set before setContentView to take effect.
		TypedArray typedArray = obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
		if (!typedArray.hasValue(androidx.appcompat.R.styleable.AppCompatTheme_windowActionBar)) {
			setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
		}
		// Styled attribute arrays must be recycled once read so the framework can reuse them.
		typedArray.recycle();

		setContentView(R.layout.customactivityoncrash_default_error_activity);

		Button restartButton = findViewById(R.id.customactivityoncrash_error_activity_restart_button);
		// The configuration is read from the extras of the launching intent; both button handlers
		// capture it, hence final.
		final CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
		// Restart is offered only when the config enables it and also names an activity to restart
		// into. If either is missing, the button keeps the layout's own label and closes the app
		// instead.
		if (config.isShowRestartButton() && config.getRestartActivityClass() != null) {
			restartButton.setText(R.string.customactivityoncrash_error_activity_restart_app);
			restartButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CustomActivityOnCrash.restartApplication(DefaultErrorActivity.this,config);
				}
			});
		} else {
			restartButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					CustomActivityOnCrash.closeApplication(DefaultErrorActivity.this, config);
				}
			});
		}

		Button moreInfoButton = findViewById(R.id.customactivityoncrash_error_activity_more_info_button);

		if (config.isShowErrorDetails()) {
			moreInfoButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A null listener on the positive button still dismisses the dialog. The
					// neutral button copies the same details to the clipboard and confirms with a
					// short toast.
					AlertDialog.Builder builder = new AlertDialog.Builder(DefaultErrorActivity.this)
							.setTitle(R.string.customactivityoncrash_error_activity_error_details_title)
							.setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent()))
							.setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
							.setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									copyErrorToClipboard();
									Toast.makeText(DefaultErrorActivity.this, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
								}
							});

					// The message TextView can only be looked up once the dialog is shown, so the
					// text size is changed after show(). getDimension already returns pixels,
					// hence the PX unit.
					final AlertDialog dialog = builder.show();
					TextView textView = dialog.findViewById(android.R.id.message);
					textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
				}
			});
		} else {
			// With details disabled, the button is removed from the layout (GONE) rather than left
			// as an empty gap.
			moreInfoButton.setVisibility(View.GONE);
		}

		// A null drawable id leaves whatever image the layout already sets.
		Integer errorDrawableResId = config.getErrorDrawable();
		ImageView errorImageView = findViewById(R.id.customactivityoncrash_error_activity_image);
		if (errorDrawableResId != null) {
			errorImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), errorDrawableResId, getTheme()));
		}
	}

	/**
	 * Copies error details to the clipboard.
	 */
	public final void copyErrorToClipboard() {
		// Reads the details from the intent rather than from the dialog, so this works without the
		// dialog being open.
		String errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());

		ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText(getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), errorInformation);
		clipboard.setPrimaryClip(clip);
	}
}
