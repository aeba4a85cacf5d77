package com.netease.nimlib.sdk.team.model;

/**
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.team.model.CreateTeamResult: the team
 * just made.
 */
public class CreateTeamResult {
    /**
     * No getter reads this, unlike the SDK's CreateTeamResult, which offers getTeam.
     */
    private final Team team;

    public CreateTeamResult(Team team) {
        this.team = team;
    }
}
