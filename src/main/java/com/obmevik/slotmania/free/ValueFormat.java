/*
 * Turns reward codes and item codes with their amounts into Korean and English display labels,
 * with one method per language. The switch-based methods throw NumberFormatException from
 * Integer.parseInt for null or non-numeric codes. The name lookups instead return an empty string
 * for any code they do not match, including null.
 */
package com.obmevik.slotmania.free;

/**
 * Maps reward and item codes to display strings in Korean and English. The numeric-code methods
 * parse the code first, while the item names compare strings.
 */
public class ValueFormat {
    /**
     * Reward codes 1 to 4 get a Korean label; any other number gives an empty string.
     */
    public static String getRewardName(String rcd) {
        String result = "";
        // Integer.parseInt accepts a sign and leading zeros, so "+2" and "002" both reach case 2,
        // while text such as "2a" throws.
        switch (Integer.parseInt(rcd)) {
            case 1:
                result = "선물";
                break;
            case 2:
                result = "복구";
                break;
            case 3:
                result = "골드 랭킹 보상";
                break;
            case 4:
                result = "레벨 랭킹 보상";
                break;
        }
        return result;
    }

    /**
     * Text for an item code and its value, with unknown codes falling through to "없음". Because the
     * code is parsed, "01000" matches case 1000 here, though getItemName would not match it.
     */
    public static String getItemDescription(String itemCd, long value) {
        String result = "없음";
        // Spaces around the digits make parseInt throw rather than reach the default text.
        switch (Integer.parseInt(itemCd)) {
            case 1000:
                // value goes through LevelTable.levelForExp and the result is shown plus one, so a
                // result of 0 appears as 1.
                result = (LevelTable.levelForExp(value) + 1) + " 레벨";
                break;
            case 1100:
                // The long value is narrowed to int and used as an index into the class name
                // array, so it must be in range or the lookup throws.
                result = GameThread.classNamesKo[(int) value] + " 등급";
                break;
            case 3000:
                // Amounts are appended with plain long formatting, so no thousands separators
                // appear and a negative value keeps its minus sign.
                result = value + " 골드";
                break;
            case 3001:
                result = value + " 개";
                break;
            case 4000:
            case 4001:
            case 4002:
            case 4003:
            case 4004:
            case 4005:
                // Boost codes 4000 to 4005 all print value as a spin count.
                result = value + " 스핀";
                break;
            case 5000:
            case 5001:
            case 5002:
            case 5003:
            case 5004:
            case 5005:
            case 5006:
                // Skill codes 5000 to 5006 show value as a plain number with the level word,
                // without the plus-one rule used for code 1000.
                result = value + " 레벨";
                break;
            case 6000:
            case 6001:
            case 6002:
            case 6200:
                // Sign test on value: 0 or above takes the first text and any negative the second.
                result = value >= 0 ? "아이템 사용 가능" : "아이템 사용 불가";
                break;
            case 6003:
            case 6100:
            case 6101:
            case 6102:
                // 6003 and the 61xx codes print value as a spin count.
                result = value + " 스핀";
                break;
            case 7000:
            case 7001:
            case 7002:
            case 7003:
            case 7004:
            case 7005:
            case 7006:
            case 7007:
            case 7008:
            case 7009:
            case 7010:
            case 7011:
            case 7012:
            case 7013:
            case 7014:
            case 7015:
            case 7016:
            case 7017:
            case 7018:
            case 7019:
                // All twenty theme codes compare value with GameThread.THEME_OPEN; equal or
                // greater takes the first text.
                result = value >= GameThread.THEME_OPEN ? "테마 오픈" : "테마 잠김";
                break;
        }
        return result;
    }

    /**
     * English counterpart of getRewardName for the same four codes, with the same empty result for
     * any other number.
     */
    public static String getRewardNameEn(String rcd) {
        String result = "";
        switch (Integer.parseInt(rcd)) {
            case 1:
                result = "Gift";
                break;
            case 2:
                result = "Restore";
                break;
            case 3:
                result = "GOLD rank rewards";
                break;
            case 4:
                result = "LEVEL rank rewards";
                break;
        }
        return result;
    }

    public static String getItemDescriptionEn(String itemCd, long value) {
        // Unknown codes give a dash here rather than the Korean fallback.
        String result = "-";
        // A code beyond the int range, such as "9999999999", makes parseInt throw before any case
        // is tried.
        switch (Integer.parseInt(itemCd)) {
            case 1000:
                // Same level rule as the Korean version: the levelForExp result plus one.
                result = (LevelTable.levelForExp(value) + 1) + " Level";
                break;
            case 1100:
                // Same index rule as the Korean version, read from classNames.
                result = GameThread.classNames[(int) value] + " Class";
                break;
            case 3000:
                result = value + " Gold";
                break;
            case 3001:
                result = value + " Gem";
                break;
            case 4000:
            case 4001:
            case 4002:
            case 4003:
            case 4004:
            case 4005:
                result = value + " Spin";
                break;
            case 5000:
            case 5001:
            case 5002:
            case 5003:
            case 5004:
            case 5005:
            case 5006:
                result = value + " Level";
                break;
            case 6000:
            case 6001:
            case 6200:
                // Same sign test as the Korean version, but here only for 6000, 6001 and 6200.
                result = value >= 0 ? "Available" : "Not available";
                break;
            // 6002 sits in the spin-count group here, whereas getItemDescription applies the sign
            // test to it, so the two languages differ for that code.
            case 6002:
            case 6003:
            case 6100:
            case 6101:
            case 6102:
                result = value + " Spin";
                break;
            case 7000:
            case 7001:
            case 7002:
            case 7003:
            case 7004:
            case 7005:
            case 7006:
            case 7007:
            case 7008:
            case 7009:
            case 7010:
            case 7011:
            case 7012:
            case 7013:
            case 7014:
            case 7015:
            case 7016:
            case 7017:
            case 7018:
            case 7019:
                // Same THEME_OPEN comparison over 7000 to 7019 as the Korean version.
                result = value >= GameThread.THEME_OPEN ? "Theme open" : "Theme close";
                break;
        }
        return result;
    }

    /**
     * Korean display name for an exact code string, checked in code order by a chain of equals
     * calls. Null, padded or leading-zero codes such as "01000" fall through to an empty string.
     */
    public static String getItemName(String cd) {
        return "1000".equals(cd) ? "레벨"
                : "1100".equals(cd) ? "등급"
                : "3000".equals(cd) ? "골드"
                : "3001".equals(cd) ? "보석"
                : "4000".equals(cd) ? "부스트 2배"
                : "4001".equals(cd) ? "부스트 3배"
                : "4002".equals(cd) ? "부스트 4배"
                : "4003".equals(cd) ? "부스트 5배"
                : "4004".equals(cd) ? "부스트 6배"
                : "4005".equals(cd) ? "부스트 7배"
                : "5000".equals(cd) ? "스킬레벨-와일드"
                : "5001".equals(cd) ? "스킬레벨-프리"
                : "5002".equals(cd) ? "스킬레벨-피버"
                : "5003".equals(cd) ? "스킬레벨-킥"
                : "5004".equals(cd) ? "스킬레벨-보너스"
                : "5005".equals(cd) ? "스킬레벨-홀드"
                : "5006".equals(cd) ? "스킬레벨-더블"
                : "6000".equals(cd) ? "아이템-라인 플러스"
                : "6001".equals(cd) ? "아이템-베트 플러스"
                : "6002".equals(cd) ? "아이템-오토 스핀"
                : "6003".equals(cd) ? "아이템-퀵 스핀"
                : "6100".equals(cd) ? "아이템-경험치 2배"
                : "6101".equals(cd) ? "아이템-경험치 3배"
                : "6102".equals(cd) ? "아이템-경험치 5배"
                : "6200".equals(cd) ? "아이템-피버 플러스"
                : "7000".equals(cd) ? "테마-1"
                : "7001".equals(cd) ? "테마-2"
                : "7002".equals(cd) ? "테마-3"
                : "7003".equals(cd) ? "테마-4"
                : "7004".equals(cd) ? "테마-5"
                : "7005".equals(cd) ? "테마-6"
                : "7006".equals(cd) ? "테마-7"
                : "7007".equals(cd) ? "테마-8"
                : "7008".equals(cd) ? "테마-9"
                : "7009".equals(cd) ? "테마-10"
                : "7010".equals(cd) ? "테마-11"
                : "7011".equals(cd) ? "테마-12"
                : "7012".equals(cd) ? "테마-13"
                : "7013".equals(cd) ? "테마-14"
                : "7014".equals(cd) ? "테마-15"
                : "7015".equals(cd) ? "테마-16"
                : "7016".equals(cd) ? "테마-17"
                : "7017".equals(cd) ? "테마-18"
                : "7018".equals(cd) ? "테마-19"
                : "7019".equals(cd) ? "테마-20"
                : "";
    }

    /**
     * English name for the same codes as getItemName, using the same exact-string matching.
     */
    public static String getItemNameEn(String cd) {
        // equals is called on the literal, so a null cd reaches the final empty string instead of
        // throwing.
        return "1000".equals(cd) ? "LEVEL"
                : "1100".equals(cd) ? "CLASS"
                : "3000".equals(cd) ? "GOLD"
                : "3001".equals(cd) ? "GEM"
                : "4000".equals(cd) ? "BOOST x2"
                : "4001".equals(cd) ? "BOOST x3"
                : "4002".equals(cd) ? "BOOST x4"
                : "4003".equals(cd) ? "BOOST x5"
                : "4004".equals(cd) ? "BOOST x6"
                : "4005".equals(cd) ? "BOOST x7"
                : "5000".equals(cd) ? "SKILL-WILD"
                : "5001".equals(cd) ? "SKILL-FREE"
                : "5002".equals(cd) ? "SKILL-FEVER"
                : "5003".equals(cd) ? "SKILL-KICK"
                : "5004".equals(cd) ? "SKILL-BONUS"
                : "5005".equals(cd) ? "SKILL-HOLD"
                : "5006".equals(cd) ? "SKILL-DOUBLE"
                : "6000".equals(cd) ? "ITEM-LINE PLUS"
                : "6001".equals(cd) ? "ITEM-BET PLUS"
                : "6002".equals(cd) ? "ITEM-AUTO SPIN"
                : "6003".equals(cd) ? "ITEM-QUICK SPIN"
                : "6100".equals(cd) ? "ITEM-EXP x2"
                : "6101".equals(cd) ? "ITEM-EXP x3"
                : "6102".equals(cd) ? "ITEM-EXP x5"
                : "6200".equals(cd) ? "ITEM-FEVER PLUS"
                : "7000".equals(cd) ? "THEME-1"
                : "7001".equals(cd) ? "THEME-2"
                : "7002".equals(cd) ? "THEME-3"
                : "7003".equals(cd) ? "THEME-4"
                : "7004".equals(cd) ? "THEME-5"
                : "7005".equals(cd) ? "THEME-6"
                : "7006".equals(cd) ? "THEME-7"
                : "7007".equals(cd) ? "THEME-8"
                : "7008".equals(cd) ? "THEME-9"
                : "7009".equals(cd) ? "THEME-10"
                : "7010".equals(cd) ? "THEME-11"
                : "7011".equals(cd) ? "THEME-12"
                : "7012".equals(cd) ? "THEME-13"
                : "7013".equals(cd) ? "THEME-14"
                : "7014".equals(cd) ? "THEME-15"
                : "7015".equals(cd) ? "THEME-16"
                : "7016".equals(cd) ? "THEME-17"
                : "7017".equals(cd) ? "THEME-18"
                : "7018".equals(cd) ? "THEME-19"
                : "7019".equals(cd) ? "THEME-20"
                : "";
    }
}
