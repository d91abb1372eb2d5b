/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.LanroTec.letterwallpaper;

public final class EmptyPlaceholder {
}
