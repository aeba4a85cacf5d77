package com.example.totomohiro.hnstudy.entity.event;

/**
 * EventBus message between the course details screen, its tabs and the players. type 100: the
 * lists reload (a player was left); 200: play the video a tab picked; 300: play the video picked in
 * SelectCourseActivity; 1 / 2: the catalogue tab shows the course info / the catalogue list.
 * The video's values travel as text.
 */
public class HomeEventBean {
    private int type;
    private String url;
    private String imgUrl;
    private String currentTime;
    private String courseVideoId;
    private String title;
    private String viewRatio;
    private String totalTime;

    /**
     * This constructor leaves every video field null, so use it only for types that carry no video
     * (100, 1, 2).
     */
    public HomeEventBean(int type) {
        this.type = type;
    }

    /**
     * All seven values are Strings, so swapped arguments still compile. Keep the order url,
     * imgUrl, currentTime, courseVideoId, title, viewRatio, totalTime.
     */
    public HomeEventBean(int type, String url, String imgUrl, String currentTime, String courseVideoId, String title, String viewRatio, String totalTime) {
        this.type = type;
        this.url = url;
        this.imgUrl = imgUrl;
        this.currentTime = currentTime;
        this.courseVideoId = courseVideoId;
        this.title = title;
        this.viewRatio = viewRatio;
        this.totalTime = totalTime;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getCourseVideoId() {
        return courseVideoId;
    }

    public String getTitle() {
        return title;
    }

    public String getViewRatio() {
        return viewRatio;
    }

    public String getTotalTime() {
        return totalTime;
    }
}
