package com.gc.materialdesign.b;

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
public class a extends Dialog {

	String a_3;
	String b;
	String c;

	public a(Context context, String message, String title, String buttonText) {
		super(context);
		this.a_3 = message;
		this.b = title;
		this.c = buttonText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.md_message_dialog);

		TextView title = (TextView) findViewById(R.id.md_dialog_title);
		if(b == null)
			title.setVisibility(View.GONE);
		else
			title.setText(b);

		((TextView) findViewById(R.id.md_dialog_message)).setText(a_3);

		TextView button = (TextView) findViewById(R.id.md_dialog_button);
		button.setText(c == null ? "Accept" : c);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
