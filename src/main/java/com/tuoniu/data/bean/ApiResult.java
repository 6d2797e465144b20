package com.tuoniu.data.bean;

import java.util.List;

/**
 * One page of jokes as the content server returns it.
 */
public class ApiResult {
    private List<Fun> rows;

    public ApiResult(List<Fun> rows) {
        this.rows = rows;
    }

    public List<Fun> getRows() {
        return rows;
    }
}
