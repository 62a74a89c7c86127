/*
 * Holds a three-level tree of named nodes under its own msg property: MsgBean has a list of
 * ListBean, each ListBean has ChildrenBeanX children, and each of those has ChildrenBean leaves.
 * Because the tree sits under msg inside this class, it binds a document whose top level has a msg
 * key, not the inner object alone.
 */
package cn.cyromex.owner.json;

import java.util.List;

public class CityMsg {

    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public static class MsgBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            /**
             * Null when a node has no children key, so walking the tree must check each level.
             */
            private List<ChildrenBeanX> children;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBeanX> children) {
                this.children = children;
            }

            public static class ChildrenBeanX {

                private String name;
                /**
                 * Typed to the leaf class, which is why the middle and leaf levels are separate
                 * classes.
                 */
                private List<ChildrenBean> children;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<ChildrenBean> getChildren() {
                    return children;
                }

                public void setChildren(List<ChildrenBean> children) {
                    this.children = children;
                }

                /**
                 * The leaf level has no children property, so the tree stops here at three levels.
                 */
                public static class ChildrenBean {

                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }
}
