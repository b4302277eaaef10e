/*
 * Opens the comments dialog for the selected bus. It makes sure an email is known, then sets up
 * the dialog's web view, input field and post button. It shows a progress dialog and starts
 * ReadCommentsThread to fill the view later. The progress dialog is stored on the activity so the
 * reading thread, and later the post flow, can reuse and dismiss it.
 */
package com.seltatec;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

class CommentsClickListener implements View.OnClickListener {
    final F1Activity activity;
    CommentsClickListener(F1Activity activity){
    	this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		// The email is cached in the static F1Activity.email; a null result from a device with no
		// account is kept, so the lookup repeats on the next click, while any exception leaves it
		// empty.
		try {
			if ((F1Activity.email == null) || (F1Activity.email.compareTo("") == 0))
				F1Activity.email = UserEmailFetcher.getEmail(this.activity);
		}
		catch (Exception e)
		{
			F1Activity.email = "";
		}
		
		final Dialog dialog = new Dialog(activity);
		dialog.setContentView(R.layout.dialog_layout);
		dialog.setTitle("Comments for " + activity.SpinnerBus.getSelectedItem().toString());
		dialog.setCancelable(true);
		
		final WebView  text = (WebView) dialog.findViewById(R.id.commentsview);
		text.getSettings().setDefaultFontSize(16);
		text.setBackgroundColor(Color.parseColor("#defeff"));
		
		final Button postButton = (Button) dialog.findViewById(R.id.update);

		final TextView input = (TextView) dialog.findViewById(R.id.postText);
		
		activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setProgress(10);
        activity.progressDialog.setMax(100);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.setMessage("Reading... Please Wait!");
        activity.progressDialog.show();
		
		// Placeholder until ShowCommentsRunnable replaces it on the UI thread.
		text.loadDataWithBaseURL("http://", "Loading..", "text/html", "utf-8", null);
		new ReadCommentsThread(this, text).start();
		
		postButton.setOnClickListener(new PostClickListener(this, input, text));
		dialog.show();

	}
	
}
