/*
 * Parcelable so it can ride in an Intent extra. writeToParcel and the Parcel constructor move
 * progress, then currentFileSize, then totalFileSize, and CREATOR rebuilds instances on the
 * receiving side. The sizes are carried as preformatted strings, so nothing numeric is done with
 * them here.
 */
package com.quadara.hcpdm.mvp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Progress of the APK download, sent by DownloadService to VersionHelper as the "download"
 * extra of a local broadcast; progress -1 means the download failed. The setters are for the
 * service.
 */
public class Download implements Parcelable {

    private int progress;
    private String currentFileSize;
    private String totalFileSize;

    /**
     * Needed because the protected Parcel constructor would otherwise be the only one; a sender
     * starts with an empty object and fills it through the setters.
     */
    public Download() {
    }

    /**
     * Must read in the same order writeToParcel writes: an int, then two strings. Parcel is
     * positional, so changing one side alone would shift every later value.
     */
    protected Download(Parcel in) {
        progress = in.readInt();
        currentFileSize = in.readString();
        totalFileSize = in.readString();
    }

    public static final Creator<Download> CREATOR = new Creator<Download>() {
        @Override
        public Download createFromParcel(Parcel in) {
            return new Download(in);
        }

        @Override
        public Download[] newArray(int size) {
            return new Download[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
        dest.writeString(currentFileSize);
        dest.writeString(totalFileSize);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(String currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public String getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(String totalFileSize) {
        this.totalFileSize = totalFileSize;
    }
}
