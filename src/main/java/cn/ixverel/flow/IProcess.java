package cn.ixverel.flow;

/**
 * R is this step's result type; L types the previous step's lastValue.
 */
public interface IProcess<R, L> {
    /**
     * 执行process
     *
     * @param flow      IFlow
     * @param lastValue 上一级的返回值
     * @param args      参数
     * @return 返回值
     */
    R process(IFlow flow, L lastValue, Object... args);
}
