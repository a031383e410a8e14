/*
 * Shows a Facebook feed dialog and rewards a completed post with chips. A call does anything only
 * while isClicked is set, and it clears the flag before showing, so one setting of the flag yields
 * one dialog.
 */
package com.bratetec.vegas.casino.game.roulette;

import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.bratetec.vegas.casino.game.R;

import java.io.IOException;

public class FacebookFunctions
{
	public static boolean isClicked = false;

	public static void publishFeedDialog(final Roulette activity, Bundle params) throws IOException
	{
		if (isClicked)
		{
			WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(activity, Session.getActiveSession(), params)).setDescription(params.getString("description")).setOnCompleteListener(new WebDialog.OnCompleteListener()
			{
				@Override
				public void onComplete(Bundle values, FacebookException error)
				{
					if (error == null)
					{
						// A post counts as made only when the result carries a post id; a dialog
						// closed without one adds nothing.
						String postId = values.getString("post_id");
						if (postId != null)
						{
							activity.runOnUiThread(new Runnable()
							{
								@Override
								public void run()
								{
									activity.addChips(2500L);
								}
							});

							Toast.makeText(activity, activity.getResources().getString(R.string.msg_post_success), Toast.LENGTH_LONG).show();
						}
					}
					else
					{
						// A cancelled dialog, like any other error, leaves the chips untouched.
						if (error instanceof FacebookOperationCanceledException)
						{}
					}
				}
			}).build();
			isClicked = false;
			feedDialog.show();
		}
	}
}
