package cn.cyromex.owner.controller.activity;

/**
 * Upgrade for a member who already holds a level ("lvPro" extra): the same page as MemberActivity,
 * offering the levels above the current one.
 */
public class PromoteGradeActivity extends MemberActivity {

    @Override
    protected String gradeExtra() {
        return "lvPro";
    }

    @Override
    protected String title() {
        return "会员升级";
    }
}
