/*
 * Holds one wallet history row as plain text. The constructor stores each argument in the field of
 * the same name, and the getters return those fields untouched, with no parsing, defaults or
 * checks.
 */
package com.dalnetec.gurugame.model;

/**
 * One wallet history row, all fields kept as the strings get_transaction_history sends. The 19
 * arguments are all strings, so the caller's order must match the parameter list.
 */
public class TransactionHistoryData {
    /**
     * id, status, winningAmount and the four open and close results have no getter. Code outside
     * this package cannot read them; the other twelve fields each have one.
     */
    String id, status, winningAmount, createdAt, gameType, amount, number, number2, categoryName,
            bazarName, openResult1, openResult2, closeResult1, closeResult2, isReverse, balance,
            walletType, showAmount, comment;

    /**
     * Nothing is converted or checked, so nulls and empty strings pass straight through. Numeric
     * values such as amount and balance stay text, and readers must parse them before any
     * arithmetic.
     */
    public TransactionHistoryData(String id, String status, String winningAmount, String createdAt,
                                  String gameType, String amount, String number, String number2,
                                  String categoryName, String bazarName, String openResult1,
                                  String openResult2, String closeResult1, String closeResult2,
                                  String isReverse, String balance, String walletType,
                                  String showAmount, String comment) {
        this.id = id;
        this.status = status;
        this.winningAmount = winningAmount;
        this.createdAt = createdAt;
        this.gameType = gameType;
        this.amount = amount;
        this.number = number;
        this.number2 = number2;
        this.categoryName = categoryName;
        this.bazarName = bazarName;
        this.openResult1 = openResult1;
        this.openResult2 = openResult2;
        this.closeResult1 = closeResult1;
        this.closeResult2 = closeResult2;
        this.isReverse = isReverse;
        this.balance = balance;
        this.walletType = walletType;
        this.showAmount = showAmount;
        this.comment = comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getGameType() {
        return gameType;
    }

    public String getAmount() {
        return amount;
    }

    public String getNumber() {
        return number;
    }

    public String getNumber2() {
        return number2;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getBazarName() {
        return bazarName;
    }

    /**
     * Kept as the raw string the server sends; any comparison against its flag values is left to
     * the reader.
     */
    public String getIsReverse() {
        return isReverse;
    }

    /**
     * Returned as sent, so a missing or non-numeric value is not caught here.
     */
    public String getBalance() {
        return balance;
    }

    public String getWalletType() {
        return walletType;
    }

    /**
     * Kept separately from amount and returned exactly as received, so the two can differ.
     */
    public String getShowAmount() {
        return showAmount;
    }

    public String getComment() {
        return comment;
    }
}
