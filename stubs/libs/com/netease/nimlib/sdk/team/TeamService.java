package com.netease.nimlib.sdk.team;

import com.netease.nimlib.ImCloud;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;

import java.util.List;

/**
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.team.TeamService (got through
 * NIMClient.getService): makes teams in the in-memory IM, led by the logged-in account.
 */
public class TeamService {

    public InvocationFuture<CreateTeamResult> createTeam(String name, List<String> members) {
        String me = ImCloud.currentAccount();
        if (me == null) {
            return InvocationFuture.failed(ResponseCode.RES_EUNAUTHORIZED);
        }
        return InvocationFuture.success(new CreateTeamResult(ImCloud.createTeam(me, name, members)));
    }
}
