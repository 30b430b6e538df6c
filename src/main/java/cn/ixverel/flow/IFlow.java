/*
 * Declares a flow that schedules IProcess steps on the main thread or a worker thread, optionally
 * tagged with a name so that remove or removeAll can interrupt them.
 */
package cn.ixverel.flow;

/**
 * Every scheduling method returns an IFlow, so steps can be written as one chained call.
 */
public interface IFlow {
    
    /**
     * 在主线程执行process
     */
    <T, L> IFlow main(IProcess<T, L> process, Object... args);
    
    /**
     * 以name为标志，在主线程执行process
     */
    <T, L> IFlow main(String name, IProcess<T, L> process, Object... args);
    
    /**
     * 在子线程执行process
     */
    <T, L> IFlow io(IProcess<T, L> process, Object... args);
    
    /**
     * 以name为标志，在子线程执行process
     */
    <T, L> IFlow io(String name, IProcess<T, L> process, Object... args);
    
    /**
     * 终止一个process，这个可以用于打断process
     */
    void remove(String name);
    
    /**
     * 终止所有process，这个可以用于打断process
     */
    void removeAll();
}
