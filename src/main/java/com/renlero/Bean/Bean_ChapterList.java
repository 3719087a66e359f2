/*
 * Holds one row of chapter-list progress as plain fields with getters and setters, and does no
 * checks on the values. DB_ChapterList reads only the score and stars getters, writing them to the
 * chapterListScore and chapterStars columns. The ids and name are carried but not written there.
 */
package com.renlero.Bean;

public class Bean_ChapterList {
    /**
     * The int fields are 0 until set.
     */
    int chapterListID;
    int chapterID;
    String chapterListName;
    int chapterListScore;
    int chapterScore;
    int chapterStars;

    public int getChapterListID() {
        return chapterListID;
    }

    public void setChapterListID(int chapterListID) {
        this.chapterListID = chapterListID;
    }

    public int getChapterID() {
        return chapterID;
    }

    public void setChapterID(int chapterID) {
        this.chapterID = chapterID;
    }

    public String getChapterListName() {
        return chapterListName;
    }

    public void setChapterListName(String chapterListName) {
        this.chapterListName = chapterListName;
    }

    public int getChapterListScore() {
        return chapterListScore;
    }

    public void setChapterListScore(int chapterListScore) {
        this.chapterListScore = chapterListScore;
    }

    public int getChapterScore() {
        return chapterScore;
    }

    public void setChapterScore(int chapterScore) {
        this.chapterScore = chapterScore;
    }

    public int getChapterStars() {
        return chapterStars;
    }

    public void setChapterStars(int chapterStars) {
        this.chapterStars = chapterStars;
    }
}
