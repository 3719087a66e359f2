package com.renlero.Bean;

/**
 * One row of a list screen: a title with its score and star count.
 */
public class Bean_Item {
    String title;
    int score;
    int star;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }
}
