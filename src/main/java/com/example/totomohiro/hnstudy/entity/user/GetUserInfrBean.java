package com.example.totomohiro.hnstudy.entity.user;

/**
 * Answer of oapi/user-detail: the logged-in account itself (not wrapped in an envelope).
 */
public class GetUserInfrBean {
    /**
     * Gson fills both fields from the answer's keys of the same name, so no setters are needed.
     */
    private String username;
    private String headPic;

    public String getUsername() {
        return username;
    }

    public String getHeadPic() {
        return headPic;
    }
}
