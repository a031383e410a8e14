/** Facebook SDK stand-in. */
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException
{
}
