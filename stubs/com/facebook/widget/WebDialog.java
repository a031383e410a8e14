/** Facebook SDK stand-in. */
package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;

import com.facebook.*;

import java.util.ArrayList;

public class WebDialog
{
	private static final ArrayList<Bundle> sPosts = new ArrayList<Bundle>();
	private final FeedDialogBuilder mBuilder;

	private WebDialog(FeedDialogBuilder builder)
	{
		mBuilder = builder;
	}

	/**
	 * Reports success at once with post_id "post_N", unlike the SDK dialog, which waits for the
	 * user.
	 */
	public void show()
	{
		sPosts.add(mBuilder.mParameters);
		Bundle values = new Bundle();
		values.putString("post_id", "post_" + sPosts.size());
		mBuilder.mListener.onComplete(values, null);
	}

	public interface OnCompleteListener
	{
		void onComplete(Bundle values, FacebookException error);
	}

	public static class FeedDialogBuilder
	{
		private final Bundle mParameters;
		private OnCompleteListener mListener;

		public FeedDialogBuilder(Context context, Session session, Bundle parameters)
		{
			mParameters = parameters;
		}

		public FeedDialogBuilder setDescription(String description)
		{
			mParameters.putString("description", description);
			return this;
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener)
		{
			mListener = listener;
			return this;
		}

		public WebDialog build()
		{
			return new WebDialog(this);
		}
	}
}
