package com.tuoniu.data.bean;

import java.util.List;

public class ApiResult {
    public List<Fun> getRows() {
        return null;
    }
}
