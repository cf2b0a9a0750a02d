package com.example.intelligentlearning.base;

import com.example.intelligentlearning.api.ApiService;
import com.example.intelligentlearning.api.ApiServiceCommon;
import com.example.intelligentlearning.api.HttpUtil;

/**
 * The services every model builds its requests on; each request goes to HttpUtil.BASE_URL as set
 * at that moment.
 */
public interface BaseModel {
    ApiService apiService = HttpUtil.getApiService();
    ApiServiceCommon apiServiceCommon = HttpUtil.getApiServiceCommon();
}
