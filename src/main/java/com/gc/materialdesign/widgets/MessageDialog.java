/*
 * Builds a message dialog from three strings kept until onCreate runs. onCreate drops the window
 * title, fills the md_message_dialog layout, hides the title view when the title is null, and
 * wires the single button to dismiss the dialog.
 */
package com.gc.materialdesign.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.gc.materialdesign.R;

/**
 * Message dialog: optional title, the message and one button that closes it.
 */
public class MessageDialog extends Dialog {

	String message;
	String title;
	String buttonText;

	public MessageDialog(Context context, String message, String title, String buttonText) {
		super(context);
		this.message = message;
		this.title = title;
		this.buttonText = buttonText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Requested before setContentView, since a window feature can no longer be requested once
		// content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.md_message_dialog);

		// This local shadows the field, so the null check below reads this.title.
		TextView title = (TextView) findViewById(R.id.md_dialog_title);
		if(this.title == null)
			title.setVisibility(View.GONE);
		else
			title.setText(this.title);

		((TextView) findViewById(R.id.md_dialog_message)).setText(message);

		TextView button = (TextView) findViewById(R.id.md_dialog_button);
		// Only null falls back to "Accept"; an empty string is shown as given.
		button.setText(buttonText == null ? "Accept" : buttonText);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
