/* Stand-in for PRDownloader's Error (see PRDownloader.java): a failed download. */
package com.downloader;

public class Error {
}
