/** Facebook SDK stand-in. */
package com.facebook;

public class Session
{
	public static Session getActiveSession()
	{
		// Never null in this stub, unlike the SDK.
		return new Session();
	}
}
