package com.obtanor.obtanor.Utils;

import java.util.regex.Pattern;

/** Checks a colour written as "#RGB" or "#RRGGBB". */
public class HexValidator {

    private static final Pattern HEX = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$");

    public boolean validate(String hex) {
        return hex != null && HEX.matcher(hex).matches();
    }
}
