/*
 * Posts the dialog's text as a comment. Non-empty input earns a point when online and builds the
 * status in activity.tweet_input. The field is then cleared, the activity's progress dialog is
 * reused, and PostCommentThread is started to send the status and refresh the comments view.
 */
package com.seltatec;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

class PostClickListener implements View.OnClickListener {
    final CommentsClickListener parent;
    private final TextView input;
	private final WebView text;

	PostClickListener(final CommentsClickListener parent, final TextView input, final WebView text) {
		this.parent = parent;
		this.input = input;
		this.text = text;
	}

	@Override
	public void onClick(View v) {
		if (this.input.getText().length() > 0) {
			if (parent.activity.isConnected()) {
		    parent.activity.increment_points(1);
		  }
		  parent.activity.tweet_input = parent.activity.SpinnerBus.getSelectedItem().toString().concat(":").concat("<b>" + F1Activity.email + "</b>").concat("(" + HomeActivity.points + "P)").concat(TextUtils.htmlEncode(this.input.getText().toString()));
		  final TwitterUpdate tweet = new TwitterUpdate();
		  this.input.setText("");
		  parent.activity.progressDialog.setMessage("Posting... Please Wait!");
		  parent.activity.progressDialog.show();
		  new PostCommentThread(this, tweet, this.text).start();
		}
	}
}
