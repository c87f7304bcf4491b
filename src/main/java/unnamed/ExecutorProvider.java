package unnamed;

import java.util.concurrent.Executor;

/**
 * 线程池提供者（接口定义）
 */
public interface ExecutorProvider {
    /**
     * IO线程池
     */
    Executor getIoExecutor();

    /**
     * 计算线程池
     */
    Executor getComputationExecutor();

    /**
     * 主线程执行器
     */
    Executor getMainExecutor();

    /**
     * 单线程池
     */
    Executor getSingleExecutor();

    /**
     * 网络请求线程池
     */
    Executor getNetworkExecutor();
}
