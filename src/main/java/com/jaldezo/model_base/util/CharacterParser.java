package com.jaldezo.model_base.util;

import java.nio.charset.Charset;

/**
 * 把品牌名转成排序用的拼音串: 字母数字照原样(小写), 一级汉字按 GB2312 区位码换成拼音首字母, 其余字符原样保留。
 * 品牌列表只用它的第一个字母分组排序。
 */
public class CharacterParser {
    /** GB2312 一级汉字各拼音首字母的起始区位码(按 a b c d e f g h j k l m n o p q r s t w x y z), 最后一项为上界。 */
    private static final int[] STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472, 3635,
            3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o', 'p',
            'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    /** 一个字符的拼音首字母; 不是一级汉字时返回 0。 */
    private static char initial(char c) {
        byte[] gb = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (gb.length < 2) return 0;
        int code = ((gb[0] & 0xff) - 0xa0) * 100 + ((gb[1] & 0xff) - 0xa0);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= STARTS[i] && code < STARTS[i + 1]) return LETTERS[i];
        }
        return 0;
    }

    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        if (chs == null) return "";
        for (char c : chs.toCharArray()) {
            if (c < 128) {
                buffer.append(Character.toLowerCase(c));
            } else {
                char letter = initial(c);
                buffer.append(letter != 0 ? letter : c);
            }
        }
        return buffer.toString();
    }
}
