package cysalia.string;

/**
 * @className StringUtil
 */
public class StringUtil {
}
