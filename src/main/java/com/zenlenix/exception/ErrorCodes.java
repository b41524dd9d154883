package com.zenlenix.exception;

/**
 * Switches the display of error messages in the game on or off.
 */
public class ErrorCodes
{
	/**
	 * Public and mutable, so any code can change it at runtime. Starts as true.
	 */
	public static boolean IS_ERROR_DISPLAY  = true;
	
	
}
