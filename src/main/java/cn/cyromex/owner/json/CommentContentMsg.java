/*
 * Holds three lists of items under the keys grade_1, grade_2 and grade_3, each item carrying an
 * id, aim_type, grade, str and is_show as strings. No binding annotations are used, so the JSON
 * keys must match the JavaBean property names, which keep their underscores. Values are stored and
 * returned unchanged.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class CommentContentMsg {

    /**
     * All three lists use Grade1Bean as their element type, so entries under grade_2 and grade_3
     * decode into Grade1Bean objects too.
     */
    private List<Grade1Bean> grade_1;
    private List<Grade1Bean> grade_2;
    private List<Grade1Bean> grade_3;

    /**
     * Property names come from accessor names: getGrade_2 and setGrade_2 give grade_2, the key
     * this list is read from, so renaming them changes the key.
     */
    public List<Grade1Bean> getGrade_2() {
        return grade_2;
    }

    public void setGrade_2(List<Grade1Bean> grade_2) {
        this.grade_2 = grade_2;
    }

    public List<Grade1Bean> getGrade_3() {
        return grade_3;
    }

    public void setGrade_3(List<Grade1Bean> grade_3) {
        this.grade_3 = grade_3;
    }

    public List<Grade1Bean> getGrade_1() {
        return grade_1;
    }

    public void setGrade_1(List<Grade1Bean> grade_1) {
        this.grade_1 = grade_1;
    }

    /**
     * Element type of every grade list; each field is a String, so grade and is_show must be
     * compared as text rather than as numbers or booleans.
     */
    public static class Grade1Bean {

        private String id;
        private String aim_type;
        private String grade;
        private String str;
        /**
         * Its accessors getIs_show and setIs_show give the property is_show, matching the key.
         */
        private String is_show;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAim_type() {
            return aim_type;
        }

        public void setAim_type(String aim_type) {
            this.aim_type = aim_type;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }


    /**
     * Declares the same five String fields and accessors as Grade1Bean.
     */
    public static class Grade3Bean {

        private String id;
        private String aim_type;
        private String grade;
        private String str;
        private String is_show;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAim_type() {
            return aim_type;
        }

        public void setAim_type(String aim_type) {
            this.aim_type = aim_type;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }

    /**
     * Same five String fields and accessors as Grade1Bean and Grade3Bean.
     */
    public static class Grade2Bean {

        private String id;
        private String aim_type;
        private String grade;
        private String str;
        private String is_show;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAim_type() {
            return aim_type;
        }

        public void setAim_type(String aim_type) {
            this.aim_type = aim_type;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }


}
