/*
 * Small console exercises for Random, Math, regular expressions, DecimalFormat and StringBuffer.
 * Each is a private static method that prints its results. Where a method needs input, it opens
 * its own Scanner on System.in, and a number that cannot be read throws InputMismatchException.
 * The methods share no state and do not call each other, and main runs only the DecimalFormat
 * exercise.
 */
package com.quarovan.ida.Model;

import java.text.DecimalFormat;
import java.util.Random;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 测试
 */
public class TestJava {
    private static String TAG = "testjava";

    public static void main(String[] args) {
        format();
    }








    /**
     * 随机数字
     */
    private static void random() {
        // 调用类的构造方法创建对象，即实例化
        Random r = new Random();
        // 生成0-1.0区间的随机小数
        double d1 = r.nextDouble();
        // 生成[0,7.0]区间的随机小数
        double d2 = r.nextDouble() * 7;
        // 生成[0,10]之间的随机整数
        int n1 = r.nextInt(10);
        // 生成[-3,15]之间的随机整数
        int n2 = r.nextInt(18) - 3;
        // 随机生成一个长整型数值
        long l = r.nextLong();
        // 随机生成一个布尔型数值
        boolean b = r.nextBoolean();
        // 随机生成一个浮点型数据
        float f = r.nextFloat();
        // nextDouble and nextFloat return values from 0 up to but excluding 1, so d2 lies in [0,
        // 7). nextInt(n) returns 0 to n-1, so n1 is 0..9 and nextInt(18) - 3 gives -3..14.
        System.out.println("生成的[0,1.0]区间的小数是：" + d1);
        System.out.println("生成的[0,7.0]区间的小数是：" + d2);
        System.out.println("生成的[0,10]区间的整数是：" + n1);
        System.out.println("生成的[-3,15]区间的整数是：" + n2);
        System.out.println("生成一个随机长整型值：" + l);
        System.out.println("生成一个随机布尔型值：" + b);
        System.out.println("生成一个随机浮点型值：" + f);
        System.out.println("下期七星彩开奖号码预测：");
        // 编写循环，预测七种号码
        for (int i = 1; i < 8; i++) {
            // Seven passes (i runs 1 to 7), each drawing 0 to 8 because nextInt(9) excludes 9.
            int field = r.nextInt(9);
            // 输出预测结果
            System.out.println(field);
        }
    }


    /**
     * 常用
     */
    private static void math() {
        System.out.println("E常量的值---" + Math.E);
        System.out.println("PI常量的值---" + Math.PI);
        System.out.println("随机数的值---" + Math.random());
        Scanner input = new Scanner(System.in);
        System.out.println("请输入一个数字");
        double num = input.nextDouble();
        System.out.println("大于或等于 " + num + " 的最小整数：" + Math.ceil(num));
        System.out.println("小于或等于 " + num + " 的最大整数：" + Math.floor(num));
        // round adds 0.5 and floors, returning a long, while rint sends halves to the even
        // neighbour as a double: 2.5 gives 3 and 2.0, and -2.5 gives -2 and -2.0.
        System.out.println("将 " + num + " 加上 0.5 之后最接近的整数：" + Math.round(num));
        System.out.println("最接近 " + num + " 的整数：" + Math.rint(num));
        System.out.println("随机数的值---" + Math.random() * num);
        System.out.println("绝对值的值---" + Math.abs(num));
        System.out.println("最大的值---" + Math.max(10, num));
        System.out.println("最小的值---" + Math.min(num, 6));
        // sin, cos and tan treat num as radians, and asin, acos and atan return radians; asin and
        // acos give NaN when num is outside -1..1, for example 2.
        System.out.println(num + "度的正弦值---" + Math.sin(num));
        System.out.println(num + "度的反正弦值---" + Math.asin(num));
        System.out.println(num + "度的余弦值---" + Math.cos(num));
        System.out.println(num + "度的反余弦值---" + Math.acos(num));
        System.out.println(num + "度的反切值---" + Math.tan(num));
        System.out.println(num + "度的反正切值---" + Math.atan(num));
        System.out.println(num + "度的弧度值---" + Math.toRadians(num));
        // sqrt of a negative gives NaN while cbrt keeps the sign: -8 gives NaN and -2.0.
        System.out.println(num + "立方值---" + Math.sqrt(num));
        System.out.println(num + "平方值---" + Math.cbrt(num));
        System.out.println(num + "e 的 a 次幂---" + Math.exp(num));
        // log10 gives -Infinity for 0 and NaN for negatives; exp reaches Infinity once num passes
        // about 709.78.
        System.out.println(num + "10 为底 2 的对数：---" + Math.log10(num));

    }


    /**
     * 正则验证ip
     */
    private static void pattern() {
        while (true) {
            System.out.println("请输入IP地址");
            Scanner s = new Scanner(System.in);
            String ipStr = s.next();
            Pattern pattern = Pattern.compile("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}");
            Matcher matcher = pattern.matcher(ipStr);
            if (matcher.matches()) {
                System.out.println("输入的IP地址正确");
            } else {
                System.out.println("输入的ip格式错误");
            }
            System.out.println("是否继续输入？（Y/N或者y/n）");
            // Y or y loops again; any other token, including yes, ends it.
            if (!s.next().equalsIgnoreCase("Y")) {
                System.out.println("程序结束");
                break;
            }
        }
    }


    /**
     * 格式
     */
    private static void format() {
        // A 0 forces a digit in that place, while # prints one only when significant; none of the
        // patterns groups digits, and rounding is HALF_EVEN. For 5 the outputs are 5.0, 5, 005.000
        // and 5, and wider integer parts stay whole, so 1234 gives 1234.000 under 000.000.
        DecimalFormat df1 = new DecimalFormat("0.0");
        DecimalFormat df2 = new DecimalFormat("#.#");
        DecimalFormat df3 = new DecimalFormat("000.000");
        DecimalFormat df4 = new DecimalFormat("###.###");
        Scanner input = new Scanner(System.in);
        System.out.print("请输入一个float类型的数字：");
        float f = input.nextFloat();
        System.out.println("0.0 格式：" + df1.format(f));
        System.out.println("#.# 格式：" + df2.format(f));
        System.out.println("000.000 格式：" + df3.format(f));
        System.out.println("###.### 格式：" + df4.format(f));
    }


    /**
     * 检查提交的Java文件名，必要时修正后缀前的句号
     */
    private static void functor() {
        System.out.println("请输入你要提交的Java文件名称：");
        Scanner input = new Scanner(System.in);
        String fileName = input.next();
        StringBuffer strbuff = new StringBuffer(fileName);
        int pointIndex1 = strbuff.lastIndexOf(".");
        int pointIndex2 = strbuff.lastIndexOf("。");
        int pointIndex3 = strbuff.lastIndexOf(".");
        // Needs exactly lower-case java after the last dot: Test.java passes, while Test.JAVA and
        // Test.java.bak do not.
        if (pointIndex1 != -1) {
            // 获取符号后面的字符串，即文件后缀名
            String str1 = strbuff.substring(pointIndex1 + 1, strbuff.length());
            if (str1.equals("java")) {
                System.out.println("作业提交成功！");
                return;
            }
        }
        // Reached after the dot check fails; for Hello。java the full-width stop precedes java, and
        // setCharAt swaps it in place to give Hello.java.
        if (pointIndex2 != -1) {
            // 获取符号后面的字符串，即文件后缀名
            String str2 = strbuff.substring(pointIndex2 + 1, strbuff.length());
            if (str2.equals("java")) {
                // 将中文全角句号替换为符合要求的半角英文点号
                strbuff.setCharAt(pointIndex2, '.');
                System.out.println("你的书写有误，已改正为：" + strbuff
                        + "\r\n提交成功！");
                return;
            }
        }
        if (pointIndex3 != -1) {
            // 获取符号后面的字符串，即文件后缀名
            String str3 = strbuff.substring(pointIndex3 + 1, strbuff.length());
            if (str3.equals("java")) {
                // 将中文全角句号或句点替换为符合要求的半角英文点号
                strbuff.setCharAt(pointIndex3, '.');
                System.out.println("你的书写有误，已改正为：" + strbuff
                        + "\r\n提交成功！");
                return;
            }
        }
        System.out.println("你提交的java文件名称误，请核实！");
    }


    /**
     * 删除
     */
    private static void delete() {
        // 创建一个值为"ABCDEFG"的StringBuffer对象
        StringBuffer strBuff = new StringBuffer("ABCDEFG");
        // 删除索引位2的字符
        strBuff.deleteCharAt(2);
        // Removing index 2 shifts the later characters left, giving ABDEFG; delete(0, 2) excludes
        // index 2, so the next print is DEFG.
        System.out.println("" + strBuff);
        // 删除字符串中的"AB"这2个字符
        strBuff.delete(0, 2);
        System.out.println("" + strBuff);
    }


    private static void reverse() {
        // 创建一个值为"ABCDEFG"的StringBuffer对象
        StringBuffer strBuff = new StringBuffer("ABCDEFG");
        // 反转字符串
        strBuff.reverse();
        System.out.println("" + strBuff);
    }


    private static void realce() {
        // 创建一个值为"hello"的StringBuffer对象
        StringBuffer strBuff = new StringBuffer("hello");
        // 将索引为1的字符替换为E字符
        strBuff.setCharAt(1, 'E');
        // Each setCharAt overwrites one position in place, so the prints run hEllo, HEllo, HElYo.
        System.out.println("" + strBuff);
        strBuff.setCharAt(0, 'H');
        System.out.println("" + strBuff);
        strBuff.setCharAt(3, 'Y');
        System.out.println("" + strBuff);
    }

    /**
     * Reads exactly five whitespace-delimited tokens, so a course name with a space becomes two
     * entries. Each entry gets a tab, leaving a trailing tab.
     */
    private static void input() {
        StringBuffer strbuff = new StringBuffer("校内课程管理");
        System.out.println("欢迎进入《" + strbuff + "》系统");
        // 创建一个StringBuffer对象，该对象默认为空
        StringBuffer coursebuff = new StringBuffer();
        System.out.println("请录入本期的五门必修课名称");
        Scanner input = new Scanner(System.in);
        for (int i = 0; i < 5; i++) {
            String str = input.next();
            // 追加字符串到coursebuff
            coursebuff.append(str + "\t");
            if (i == 4) {
                System.out.println("录入完毕！");
            }
        }
        System.out.println("本学期的必修课程有：\n" + coursebuff);
    }



}
