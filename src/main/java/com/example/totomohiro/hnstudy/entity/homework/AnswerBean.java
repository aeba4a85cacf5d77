package com.example.totomohiro.hnstudy.entity.homework;

/**
 * One question of a homework as the detail screen edits it: the question, the typed answer, how
 * it is answered (0 images, 1 text) and when the answer was saved.
 */
public class AnswerBean {
    private String problem;
    private String answer;
    /**
     * A new bean has insertType 0 (images) and createTime 0 until the setters run.
     */
    private int insertType;
    private long createTime;

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getInsertType() {
        return insertType;
    }

    public void setInsertType(int insertType) {
        this.insertType = insertType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
