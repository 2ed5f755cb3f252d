package com.allelia.app.mark.model;

/**
 * The reply to a password change; no screen reads it.
 */
public class ResetPswd1Bean {
}
