package com.meldazo.mfvypocty;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * The news dialog: shown on the first start, from the main menu's bar icon and from Dialog_info.
 */
public class MyAlertDialogs {

	/**
	 * Returns the dialog created but not shown. OK closes it, the other button opens Novinky.
	 */
	public static AlertDialog createAlertDialogInfo(final Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.Novinky)
				.setMessage(R.string.novinky)
				.setPositiveButton("OK", null)
				.setNeutralButton(R.string.otherLinks, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(new Intent(activity, Novinky.class));
					}
				});
		return builder.create();
	}
}
