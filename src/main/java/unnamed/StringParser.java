package unnamed;

/**
 * Turns a text attribute into a comparable value of type T.
 */
public interface StringParser<T extends Comparable<T>> {
    /**
     * 通过写入一个字符串获取一个 T
     *
     * @param attr 文本值
     * @return 格式化后的 T
     */
    T parse(String attr);
}
