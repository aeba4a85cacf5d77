package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;

import java.util.ArrayList;

/**
 * Stand-in for the NetEase UI kit's com.netease.nim.uikit.business.team.helper.TeamHelper.
 */
public class TeamHelper {

    /** Selector option for a new team: the given members are not offered, and at most capacity minus them can be picked. */
    public static ContactSelectActivity.Option getCreateContactSelectOption(ArrayList<String> memberAccounts, int teamCapacity) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择联系人";
        if (memberAccounts != null) {
            option.itemDisableFilter.addAll(memberAccounts);
        }
        option.maxSelectNum = teamCapacity - option.itemDisableFilter.size();
        return option;
    }
}
