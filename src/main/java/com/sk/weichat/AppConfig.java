/*
 * Holds app configuration values; AGREE_TEXT is a mutable public field.
 */
package com.sk.weichat;

public class AppConfig {
    public String AGREE_TEXT = "http://localhost:8092/agree";
}
