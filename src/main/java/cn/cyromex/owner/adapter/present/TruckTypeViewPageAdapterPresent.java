package cn.cyromex.owner.adapter.present;

//<车型选择viewpager的presenter,view与button的交互>
public interface TruckTypeViewPageAdapterPresent {
    //<左侧按钮事件，实现为P层>
    public abstract void leftPresent();

    //<右侧按钮事件，实现为P层>
    public abstract void rightPresent();
}
