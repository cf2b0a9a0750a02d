/*
 * Checks that BankName.bank pairs codes in row 0 with bank names in row 1, index for index.
 */
package com.example.intelligentlearning.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BankNameTest {

    @Test
    public void codesPairWithTheirBanks() {
        assertEquals(BankName.bank[0].length, BankName.bank[1].length);
        assertEquals("工商银行", BankName.bank[1][java.util.Arrays.asList(BankName.bank[0]).indexOf("0102")]);
    }
}
