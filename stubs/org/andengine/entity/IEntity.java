/** AndEngine stand-in. */
package org.andengine.entity;

public interface IEntity
{
	Object getUserData();
}
